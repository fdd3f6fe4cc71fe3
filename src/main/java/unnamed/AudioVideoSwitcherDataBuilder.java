package unnamed;

/** The builder of an AudioVideoSwitcherData. */
public final class AudioVideoSwitcherDataBuilder extends ProtoBuilder {
    public AudioVideoSwitcherDataBuilder(AudioVideoSwitcherData instance) {
        super(instance);
    }
}
