package unnamed;

/** Fragment checks. */
public final class FragmentUtils {
    private FragmentUtils() {}

    /** Whether the fragment is not in an activity. */
    public static boolean isDetached(dc fragment) {
        return fragment.isDetached() || !fragment.isAdded();
    }
}
