package unnamed;

/** A type style of the app's type scale. */
public interface TypographyStyle {
    /** The regular, default-height style of a family (1 Display, 2 Headline, 3 Body, 4 Action) at a scale (1 Xs to 5 Xl). */
    static TypographyStyle of(int family, int scale) {
        return new TypestackStyle(family, scale, 1, 1);
    }
}
