package unnamed;

/** The builder of a MediaBrowseStatus. */
public final class MediaBrowseStatusBuilder extends blhp {
    public MediaBrowseStatusBuilder(MediaBrowseStatus instance) {
        super(instance);
    }
}
