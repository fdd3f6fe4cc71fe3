package unnamed;

/** Builds the type style of a sheet row's title. */
public interface EnableableTextAppearanceBuilder {
    TypographyStyle build();
}
