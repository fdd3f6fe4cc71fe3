package unnamed;

/** The server's style of a chip: its style number (see ChipStyleType). */
public final class ChipStyle {
    public static final ChipStyle DEFAULT_INSTANCE = new ChipStyle();
    public int styleType;
    /** The theme attributes of a chip's colours: background and text, within and over the limit. */
    public int backgroundAttr;
    public int overLimitBackgroundAttr;
    public int textAttr;
    public int overLimitTextAttr;

    public ChipStyle() {
    }

    public ChipStyle(int backgroundAttr, int overLimitBackgroundAttr, int textAttr, int overLimitTextAttr) {
        this.backgroundAttr = backgroundAttr;
        this.overLimitBackgroundAttr = overLimitBackgroundAttr;
        this.textAttr = textAttr;
        this.overLimitTextAttr = overLimitTextAttr;
    }
}
