package unnamed;

/** A run of a formatted text: its text, font style, colour, and the command a tap on it runs. */
public final class TextRun extends blhw {
    public static final TextRun DEFAULT_INSTANCE = new TextRun();
    public static final TextRun DEFAULT = DEFAULT_INSTANCE;
    public int bitField0_;
    public String text = "";
    public int fontStyle;
    public int textColor;
    public Object navigationEndpoint;
    public boolean underline;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new TextRunBuilder((TextRun) copy);
    }

    /** Marks the run as the query the user typed: it shows in bold. */
    public static void markQuery(TextRun run) {
        run.fontStyle = android.graphics.Typeface.BOLD;
    }
}
