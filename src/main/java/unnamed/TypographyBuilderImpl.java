package unnamed;

/** Builds a type stack style from its family, size and weight, at the default line height. */
public final class TypographyBuilderImpl implements TypographyBuilder {
    public int family = 1;
    public int size = 1;
    public int weight = 1;

    @Override
    public TypographyStyle build() {
        return new TypestackStyle(family, size, weight, 1);
    }
}
