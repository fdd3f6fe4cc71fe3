package unnamed;

/** A type style: family (1 Display, 2 Headline, 3 Body, 4 Action), scale (1 Xs to 5 Xl), weight (1 regular, else heavy) and height (1 default, else tall). */
public final class TypestackStyle implements TypographyStyle {
    public final int family;
    public final int scale;
    public final int weight;
    public final int height;

    public TypestackStyle(int family, int scale, int weight, int height) {
        this.family = family;
        this.scale = scale;
        this.weight = weight;
        this.height = height;
    }
}
