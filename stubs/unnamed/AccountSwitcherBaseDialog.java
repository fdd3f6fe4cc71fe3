package unnamed;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the support library's DialogFragment, under the name its caller uses: the framework's DialogFragment as BaseDialogFragment holds it. */
public class AccountSwitcherBaseDialog extends BaseDialogFragment {
    public final Activity requireActivity() {
        if (getActivity() == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return getActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }
}
