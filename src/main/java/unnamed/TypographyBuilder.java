package unnamed;

/** Builds a text style. */
public interface TypographyBuilder {
    TypographyStyle build();
}
