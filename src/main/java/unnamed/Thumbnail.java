package unnamed;

/** One image of an image source: its address, size and the colour shown in its place. */
public final class Thumbnail {
    public final String url;
    public final int width;
    public final int height;
    public final int color;

    public Thumbnail(String url, int width, int height, int color) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.color = color;
    }
}
