package unnamed;

import android.app.Fragment;
import android.content.Context;

/** Stand-in for the support library's Fragment, under its short name, on the framework's Fragment. */
public class dc extends Fragment {
    /** The hosting activity; fails when the fragment is not attached. */
    public final di requireActivity() {
        if (getActivity() == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return (di) getActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    /** The fragment itself owns the lifetime of what is tied to its view. */
    public final dc getViewLifecycleOwner() {
        return this;
    }
}
