package unnamed;

/** The picker's title row: playing on a device, connecting to one (connectionState 1), or neither. */
public final class PlaybackStatusItem {
    public final boolean playing;
    public final boolean showsDeviceInfo;
    public int connectionState;

    public PlaybackStatusItem(boolean playing, boolean showsDeviceInfo) {
        this.playing = playing;
        this.showsDeviceInfo = showsDeviceInfo;
    }
}
