package unnamed;

/** The builder of a ColorSource. */
public final class ColorSourceBuilder extends ProtoBuilder {
    public ColorSourceBuilder(ColorSource instance) {
        super(instance);
    }
}
