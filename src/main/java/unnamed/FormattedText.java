package unnamed;

/** A text of a header: its plain text. */
public final class FormattedText extends FormattedString {
    public static final FormattedText DEFAULT_INSTANCE = new FormattedText("");

    public FormattedText(String text) {
        this.text = text;
        if (!text.isEmpty()) bitField |= 1;
    }
}
