package unnamed;

/** A menu button held in a renderer container, with a label when bit 2 is set. */
public final class WrappedMenuButtonRenderer {
    public int bitField0;
    public String label;
    public blhs renderer;
}
