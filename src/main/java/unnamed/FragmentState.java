package unnamed;

/** Fragment state checks. */
public final class FragmentState {
    private FragmentState() {}

    /** Whether the fragment is not resumed in an activity. */
    public static boolean isInactive(dc fragment) {
        return fragment.getActivity() == null || !fragment.isResumed();
    }
}
