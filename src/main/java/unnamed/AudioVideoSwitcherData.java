/*
 * Holds the switch's label and accessibility strings plus a type number, and hands a builder that
 * wraps a given copy of itself.
 */
package unnamed;

/** The texts of the song/video switch. */
public final class AudioVideoSwitcherData extends blhw {
    public static final AudioVideoSwitcherData DEFAULT_INSTANCE = new AudioVideoSwitcherData();
    public int bitField0_;
    public int musicVideoType;
    /**
     * Each text starts as the empty string, not null, so readers can use the fields without a null
     * check.
     */
    public String videoToggleText = "";
    public String videoSwitchAccessibilityText = "";
    public String videoDisabledAccessibilityText = "";
    public String audioToggleText = "";
    public String audioSwitchAccessibilityText = "";
    public String audioDisabledAccessibilityText = "";
    public String videoUnavailableText = "";
    public String songUnavailableText = "";

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        // The cast requires the copy to be an AudioVideoSwitcherData; any other subtype throws
        // ClassCastException.
        return new AudioVideoSwitcherDataBuilder((AudioVideoSwitcherData) copy);
    }
}
