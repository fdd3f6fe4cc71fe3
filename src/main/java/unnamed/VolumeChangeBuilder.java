package unnamed;

/** The builder of VolumeChange. */
public final class VolumeChangeBuilder extends ProtoBuilder {
    public VolumeChangeBuilder(VolumeChange instance) {
        super(instance);
    }
}
