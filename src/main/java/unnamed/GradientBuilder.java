/*
 * Builds a Gradient; addColor appends one colour to the end of the message's colour list and
 * returns this builder for chaining.
 */
package unnamed;

/** The builder of a Gradient. */
public final class GradientBuilder extends ProtoBuilder {
    public GradientBuilder(Gradient instance) {
        super(instance);
    }

    public GradientBuilder addColor(int color) {
        Gradient message = (Gradient) instance;
        message.colors = new IntList(message.colors);
        message.colors.addInt(color);
        return this;
    }
}
