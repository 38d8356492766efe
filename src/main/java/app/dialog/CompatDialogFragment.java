package app.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;

import app.fragment.FragmentHost;
import app.fragment.HostActivity;

/**
 * A dialog fragment that knows its host while it is attached.
 */
public class CompatDialogFragment extends DialogFragment {

    /** The host while attached, else null. */
    public FragmentHost t_2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        t_2 = new HostActivity.HostCallbacks((HostActivity) getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        t_2 = null;
    }

    /** The activity it is attached to. */
    public Activity e0() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public String v(int resId) {
        return e0().getString(resId);
    }
}
