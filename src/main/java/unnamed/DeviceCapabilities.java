package unnamed;

/** What the device and the app's design version offer. */
public final class DeviceCapabilities {
    public boolean delhi;
    /** Whether widgets draw the icon set's themed icons. */
    public boolean themedIcons;

    /** Whether the pages' back arrow takes the themed icon. */
    public boolean isEnabled() {
        return useThemedIcons();
    }

    public boolean useThemedIcons() {
        return themedIcons;
    }

    public boolean isDelhiEnabled() {
        return delhi;
    }

    /** Icons are looked up in the icon sets of the catalogue first. */
    public boolean iconLookup = true;

    /** Rows draw their menu and drag handle with the catalogue's updated icons. */
    public boolean updatedIcons;

    public boolean useUpdatedIcons() {
        return updatedIcons;
    }

    public boolean isIconLookupEnabled() {
        return iconLookup;
    }

    /** The type scale: its table of styles, wide and narrow layouts for the Oswald faces, and theme measurements for action heights. */
    public boolean typestackStyles = true;
    public boolean typestack = true;
    public boolean fontWeight;
    public boolean wide;
    public boolean narrow;
    public boolean themeMeasurements = true;

    public boolean isTypestackStylesEnabled() {
        return typestackStyles;
    }

    public boolean isTypestackEnabled() {
        return typestack;
    }

    public boolean isFontWeightEnabled() {
        return fontWeight;
    }

    public boolean isWide() {
        return wide;
    }

    public boolean isNarrow() {
        return narrow;
    }

    public boolean useThemeMeasurements() {
        return themeMeasurements;
    }

    /** Whether the chat shows as an overlay on the video. */
    public boolean overlay;

    public boolean isOverlayEnabled() {
        return overlay;
    }

    /** Whether the red indicator colour replaces the brand red. */
    public boolean redIndicator;

    public boolean isRedIndicatorEnabled() {
        return redIndicator;
    }

    /** Whether the device is a tablet. */
    public boolean tablet;

    /** Whether the device is a low-end one, which animates less. */
    public boolean lowEnd;

    public boolean isLowEndDevice() {
        return lowEnd;
    }

    /** Panel headers: inflated in the context they are given, the sort anchor tinted with the catalogue's sort icon, the back button with its back icon. */
    public boolean passedContext;
    public boolean tintedSortAnchor = true;
    public boolean backIcon = true;

    public boolean usePassedContext() {
        return passedContext;
    }

    public boolean tintSortMenuAnchor() {
        return tintedSortAnchor;
    }

    public boolean useBackIcon() {
        return backIcon;
    }

    public boolean isTablet() {
        return tablet;
    }

    /** Whether the player's controls draw the icon set's icons. */
    public boolean iconPack;

    public boolean supportsIconPack() {
        return iconPack;
    }

    /** The curve the play button's icon changes along. */
    public android.view.animation.Interpolator createInterpolator() {
        return new android.view.animation.AccelerateDecelerateInterpolator();
    }
}
