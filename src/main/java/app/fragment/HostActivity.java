package app.fragment;

import android.app.Activity;

/**
 * An activity that hosts fragments.
 */
public class HostActivity extends Activity {

    /** Set while a fragment starts an activity through its host. */
    public boolean startedActivityFromFragment;

    public static class HostCallbacks extends FragmentHost {
        public final HostActivity activity;

        public HostCallbacks(HostActivity activity) {
            this.activity = activity;
        }
    }
}
