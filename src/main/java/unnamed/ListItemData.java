package unnamed;

/** A row of a list: the server's renderer and the engagement model made from it once. */
public final class ListItemData {
    public final ItemProto renderer;
    public ThumbnailModel thumbnailModel;

    public ListItemData(ItemProto renderer) {
        this.renderer = renderer;
    }
}
