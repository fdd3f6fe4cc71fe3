package unnamed;

/** A header's image and its style (1 wide, 2 circle). */
public final class HeaderThumbnailRenderer {
    public ImageSource thumbnail;
    public int style;
}
