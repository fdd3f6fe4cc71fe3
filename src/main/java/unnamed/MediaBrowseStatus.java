package unnamed;

/** The status of a media browse: whether it is an error (bit 1) and its code (bit 2). */
public final class MediaBrowseStatus extends blhw {
    public static final MediaBrowseStatus DEFAULT_INSTANCE = new MediaBrowseStatus();
    public int bitField;
    public boolean error;
    public int code;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new MediaBrowseStatusBuilder((MediaBrowseStatus) copy);
    }
}
