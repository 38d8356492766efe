// Stand-in for the compat library's activity base: the toolbar as the action bar, and the
// default back.
package b.b.k;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;

import app.fragment.HostActivity;

public class j extends HostActivity {

    /** The default back: leaves the activity. */
    public final Back f = new Back();

    public class Back {
        public void b() {
            finish();
        }
    }

    /** Makes the toolbar the action bar. */
    public void v(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a s() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a(bar);
    }

    /**
     * Builds a new wrapper on each call, whereas AppCompatActivity returns the same support action
     * bar every time.
     */
    public a getSupportActionBar() {
        return s();
    }
}
