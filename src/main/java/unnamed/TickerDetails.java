package unnamed;

/**
 * A ticker item's counts: the like stat (flag 0x1) with its store keys and icons, the reply stat
 * (0x2), the text shown before a count is stored, and the timing of a count's change.
 */
public final class TickerDetails {
    public static final TickerDetails DEFAULT_INSTANCE = new TickerDetails();
    public int flags;
    public long animationDelayMillis;
    public long holdDurationMillis;
    public long fadeDurationMillis;
    public LocalizedText defaultCount;
    public String likeStateKey = "";
    public String likeCountKey = "";
    public IconDescriptor likedIcon;
    public IconDescriptor unlikedIcon;
    public String replyCountKey = "";
    public IconDescriptor replyIcon;
}
