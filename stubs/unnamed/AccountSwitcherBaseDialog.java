package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/** Stand-in for the support library's DialogFragment, under the name its caller uses, on the framework's DialogFragment. */
public class AccountSwitcherBaseDialog extends android.app.DialogFragment {
    /** The dialog, once the fragment has made it. */
    public Dialog dialog;

    @Override
    public void onStart() {
        dialog = getDialog();
        super.onStart();
    }

    public final Activity requireActivity() {
        if (getActivity() == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return getActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }
}
