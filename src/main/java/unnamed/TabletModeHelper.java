package unnamed;

/** Whether a fragment is laid out for a tablet. */
public final class TabletModeHelper {
    private TabletModeHelper() {}

    public static boolean isTabletMode(dc fragment) {
        return fragment.getActivity() != null && DeviceDisplayHelper.isTabletMode(fragment.getActivity());
    }
}
