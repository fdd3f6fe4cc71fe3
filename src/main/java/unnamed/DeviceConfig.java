package unnamed;

/** How the picker's device rows behave. */
public final class DeviceConfig {
    public boolean legacyMode;
    public boolean disconnectAllowed;
    public boolean overflow = true;
    public boolean stopCasting = true;
    public boolean volumeHidden;

    /** Each of the TV's buttons needs its own capability. */
    public boolean isLegacyMode() {
        return legacyMode;
    }

    public boolean isDisconnectAllowed() {
        return disconnectAllowed;
    }

    public boolean isOverflowEnabled() {
        return overflow;
    }

    public boolean isStopCastingEnabled() {
        return stopCasting;
    }

    public boolean isVolumeHidden() {
        return volumeHidden;
    }
}
