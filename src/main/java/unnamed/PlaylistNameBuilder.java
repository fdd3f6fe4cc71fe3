package unnamed;

/** The builder of a PlaylistName. */
public final class PlaylistNameBuilder extends ProtoBuilder {
    public PlaylistNameBuilder(PlaylistName instance) {
        super(instance);
    }
}
