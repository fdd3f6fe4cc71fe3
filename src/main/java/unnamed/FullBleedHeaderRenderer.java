package unnamed;

/** A page header whose image runs behind the toolbar. Bit 1 marks it as full-bleed. */
public final class FullBleedHeaderRenderer {
    public int bitField0;
    public ThumbnailDetails backgroundImage;
}
