package unnamed;

/** The player controls' flags: the speed as text, the compact layout, the ad's overflow, the live label, the scale toggle. */
public final class FlagsConfig {
    public boolean textRate;
    public boolean compactLayout;
    public boolean hideAd;
    public boolean live;
    public boolean scaleToggle;

    public boolean useTextRate() {
        return textRate;
    }

    public boolean isCompactLayout() {
        return compactLayout;
    }

    public boolean hidesAd() {
        return hideAd;
    }

    public boolean isLiveEnabled() {
        return live;
    }

    public boolean allowsScaleToggle() {
        return scaleToggle;
    }
}
