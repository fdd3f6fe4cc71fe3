package unnamed;

/** What the device and the app's design version offer. */
public final class DeviceCapabilities {
    public boolean delhi;

    public boolean isDelhiEnabled() {
        return delhi;
    }
}
