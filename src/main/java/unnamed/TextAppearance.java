package unnamed;

/** Starts a row title's type style. */
public final class TextAppearance {
    private TextAppearance() {
    }

    public static EnableableTextAppearanceBuilder builder() {
        return new DefaultTextAppearanceBuilder();
    }
}
