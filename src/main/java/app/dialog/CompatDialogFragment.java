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
    public FragmentHost host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = new HostActivity.HostCallbacks((HostActivity) getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    /** The activity it is attached to. */
    public Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }
}
