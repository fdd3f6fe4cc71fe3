package unnamed;

/** A text that the server sends with an item: its plain text (bit 1 of bitField marks it set). */
public class FormattedString extends blhw {
    public static final FormattedString DEFAULT_INSTANCE = new FormattedString();
    public int bitField;
    public String text = "";
    /** The runs of the text, each with its own style; none for a plain text. */
    public final java.util.List<TextRun> runs = new java.util.ArrayList<>();
}
