package unnamed;

/** An image the server names for an item or header: its address and the colour shown in its place. */
public final class ThumbnailDetails {
    public static final ThumbnailDetails DEFAULT_INSTANCE = new ThumbnailDetails("", 0);
    public final String url;
    /** The colour shown while, or instead of, the image; 0 for none. */
    public final int color;

    public ThumbnailDetails(String url, int color) {
        this.url = url;
        this.color = color;
    }
}
