package unnamed;

/** The player's video settings; bit 0x40000000 says the speed range is the server's. */
public final class VideoSettings extends ProtoMessage {
    public static final VideoSettings defaultInstance = new VideoSettings();
    public int bits;
    public SpeedRange speedRange;
}
