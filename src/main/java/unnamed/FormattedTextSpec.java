package unnamed;

/** A formatted text to show, and what a tap on its runs does. */
public final class FormattedTextSpec {
    public final di activity;
    public final FormattedString text;
    public final FormattedTextClickHandler clickHandler;

    public FormattedTextSpec(di activity, FormattedString text, FormattedTextClickHandler clickHandler) {
        this.activity = activity;
        this.text = text;
        this.clickHandler = clickHandler;
    }
}
