package unnamed;

/** A text the server sends: its text and, when styleCase is 1, a style type number in style. */
public final class TextModel {
    public static final TextModel DEFAULT_INSTANCE = new TextModel();

    public CharSequence text;
    public int styleCase;
    public Object style;

    public TextModelBuilder createBuilder() {
        return new TextModelBuilder(this);
    }
}
