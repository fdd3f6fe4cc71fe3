/*
 * Starts a new TextModel that holds the source's text, styleCase and style values.
 */
package unnamed;

/** Builds a TextModel from another. */
public final class TextModelBuilder {
    public final TextModel instance = new TextModel();

    TextModelBuilder(TextModel from) {
        instance.text = from.text;
        instance.styleCase = from.styleCase;
        instance.style = from.style;
    }
}
