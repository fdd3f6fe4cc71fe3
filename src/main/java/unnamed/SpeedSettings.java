package unnamed;

/** The server's playback speed settings of the player. */
public final class SpeedSettings extends ProtoMessage {
    public static final SpeedSettings defaultInstance = new SpeedSettings();
    public VideoSettings videoSettings;
}
