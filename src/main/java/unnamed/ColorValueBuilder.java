/*
 * setColor writes straight into the wrapped ColorValue and returns the builder, so calls can
 * chain.
 */
package unnamed;

/** The builder of a ColorValue. */
public final class ColorValueBuilder extends ProtoBuilder {
    public ColorValueBuilder(ColorValue instance) {
        super(instance);
    }

    public ColorValueBuilder setColor(int color) {
        ((ColorValue) instance).color = color;
        return this;
    }
}
