package unnamed;

/** A row's strip of thumbnails, by its identifier. */
public final class ThumbnailModel {
    public final String identifier;
    private final ThumbnailProto data;

    public ThumbnailModel(String identifier, ThumbnailProto data) {
        this.identifier = identifier;
        this.data = data;
    }

    public ThumbnailProto getData() {
        return data;
    }
}
