package unnamed;

/** The server's container style of a row: its background colour, 0 for none. */
public final class TextContainer implements java.io.Serializable {
    public static final TextContainer DEFAULT_INSTANCE = new TextContainer();
    public static final TextContainer DEFAULT = DEFAULT_INSTANCE;
    public int backgroundColor;
    /** Bit 1 marks the accessibility text set. */
    public int flags;
    public TextRun accessibility;
    public TextRun run;
}
