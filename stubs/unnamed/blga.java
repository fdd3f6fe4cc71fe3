package unnamed;

/** Stand-in for the builder of the home feed refresh request, under its short name. */
public final class blga extends ProtoBuilder {
    public blga(blgb instance) {
        super(instance);
    }
}
