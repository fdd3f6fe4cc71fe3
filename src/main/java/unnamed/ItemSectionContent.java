package unnamed;

/** One item of a section: a message (bit 0x4000, in aP), or another item. */
public final class ItemSectionContent {
    public int d;
    public MessageRenderer aP;
    public Object item;
}
