package unnamed;

/** The builder of a GestureData. */
public final class GestureDataBuilder extends ProtoBuilder {
    public GestureDataBuilder(GestureData instance) {
        super(instance);
    }
}
