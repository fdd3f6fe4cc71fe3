package unnamed;

/** A text that the server sends with an item: its plain text (bit 1 of bitField marks it set) and its runs. */
public class FormattedString extends blhw {
    public static final FormattedString DEFAULT_INSTANCE = new FormattedString();
    public static final FormattedString DEFAULT = DEFAULT_INSTANCE;
    public static final FormattedString EMPTY = DEFAULT_INSTANCE;
    public int bitField;
    public String text = "";
    /** The runs the text is made of, none for a plain text. */
    public java.util.List runs = java.util.Collections.emptyList();

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new FormattedStringBuilder((FormattedString) copy);
    }
}
