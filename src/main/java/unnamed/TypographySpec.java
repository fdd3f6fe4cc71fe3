package unnamed;

/** How a YouTubeAppCompatTextView restyles itself by its measured height. */
public interface TypographySpec {
    /** A builder of a text style. */
    static TypographyBuilder builder() {
        return new TypographyBuilderImpl();
    }
}
