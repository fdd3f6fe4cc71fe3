package unnamed;

/**
 * The server's badge on a thumbnail: an Icon (badgeCase 3) or a SpinnerRenderer (badgeCase 6) in
 * badge. Bit 4 of bitField0 marks thumbnailInfo set, bit 16 marks color set.
 */
public final class IconBadgeRenderer {
    public int bitField0;
    public int badgeCase;
    public Object badge;
    public int color;
    public ThumbnailInfo thumbnailInfo;
    /** The id hints and tooltips find the badge's view by. */
    public String targetId;
}
