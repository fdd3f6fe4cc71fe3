package unnamed;

import android.app.Fragment;

/** Whether a fragment can no longer show anything: not added, being removed, or without its view. */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static boolean isUnavailable(Fragment fragment) {
        return !fragment.isAdded() || fragment.isRemoving() || fragment.getActivity() == null || fragment.getView() == null;
    }
}
