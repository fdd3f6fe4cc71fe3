package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/** Stand-in for the maker's peered bottom sheet dialog fragment, on the framework's DialogFragment: iJ makes its dialog. */
public abstract class VoiceSearchFragmentBase extends android.app.DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return iJ(savedInstanceState);
    }

    /** Makes the dialog. */
    public Dialog iJ(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public final Activity requireActivity() {
        if (getActivity() == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return getActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    /** The manager the fragment was added with. */
    public final eu getParentFragmentManager() {
        return new eu(getFragmentManager());
    }
}
