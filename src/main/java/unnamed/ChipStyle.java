package unnamed;

/** The server's style of a chip: its style number (see ChipStyleType). */
public final class ChipStyle {
    public static final ChipStyle DEFAULT_INSTANCE = new ChipStyle();
    public int styleType;
}
