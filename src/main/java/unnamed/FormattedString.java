package unnamed;

/** A text that the server sends with an item: its plain text (bit 1 of bitField marks it set). */
public class FormattedString extends blhw {
    public static final FormattedString DEFAULT_INSTANCE = new FormattedString();
    public int bitField;
    public String text = "";
    /** The runs the text is made of, none for a plain text. */
    public java.util.List runs = java.util.Collections.emptyList();
}
