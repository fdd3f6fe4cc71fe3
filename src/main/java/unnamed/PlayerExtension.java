package unnamed;

/** The player's part of a config that the speed slider's renderer answers with: the slider it shows. */
public final class PlayerExtension extends ProtoMessage {
    public static final PlayerExtension defaultInstance = new PlayerExtension();
    public SpeedSlider slider;
}
