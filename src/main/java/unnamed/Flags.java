package unnamed;

/** The device picker's experiment flags, as the server sets them; an unset flag reads as its default. */
public final class Flags extends FeatureFlags {
    /** The picker's layout with the current device and "All devices" above the others. */
    public static final long OTHER_DEVICES_LAYOUT = 45419288L;
    public boolean deviceSorting;
    public boolean linkWithTvAlways = true;
    public boolean suggestedFirst;
    public boolean stateSync;
    public boolean routeRegistryCheck;
    public boolean disconnectMenuItem = true;
    public boolean bugReportMenuItem;

    public Flags() {
        values.put(OTHER_DEVICES_LAYOUT, true);
    }

    public boolean isDeviceSortingEnabled() {
        return deviceSorting;
    }

    public boolean isLinkWithTvAlwaysEnabled() {
        return linkWithTvAlways;
    }

    public boolean isSuggestedFirstEnabled() {
        return suggestedFirst;
    }

    public boolean isStateSyncEnabled() {
        return stateSync;
    }

    public boolean isRouteRegistryCheckEnabled() {
        return routeRegistryCheck;
    }

    public boolean isDisconnectMenuItemEnabled() {
        return disconnectMenuItem;
    }

    public boolean isBugReportMenuItemEnabled() {
        return bugReportMenuItem;
    }
}
