package unnamed;

/**
 * The server's tile of the taste picker (an artist to pick): its title, its thumbnail (bit 4 of
 * bitField0 marks it set) and tracking params (bit 64 has clicks logged).
 */
public final class GridTastebuilderItemRenderer {
    public int bitField0;
    public FormattedString title;
    public ItemExtension thumbnailRenderer;
    public String trackingParams;
}
