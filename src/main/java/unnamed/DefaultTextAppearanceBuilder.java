package unnamed;

/** A row title's type style: its family (style), scale (size) and line height (line count). */
public final class DefaultTextAppearanceBuilder implements EnableableTextAppearanceBuilder {
    public int style;
    public int size;
    public int lineCount;

    @Override
    public TypographyStyle build() {
        return new TypestackStyle(style, size, 1, lineCount);
    }
}
