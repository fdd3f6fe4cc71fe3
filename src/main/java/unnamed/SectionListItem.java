package unnamed;

/** A part of a section list: an item section (bit 0x20, in m). */
public final class SectionListItem {
    public int b;
    public ItemSection m;
}
