package unnamed;

/** An icon named by its number. */
public final class IconData {
    public static final IconData DEFAULT_INSTANCE = new IconData();
    /** The icon type's number. */
    public int c;
    /** Bit 1: the icon is set. */
    public int presenceBits;
}
