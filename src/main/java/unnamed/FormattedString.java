package unnamed;

/** A text that the server sends with an item: its plain text (bit 1 of bitField marks it set). */
public class FormattedString extends blhw {
    public static final FormattedString DEFAULT_INSTANCE = new FormattedString();
    public static final FormattedString EMPTY = DEFAULT_INSTANCE;
    public int bitField;
    public String text = "";
}
