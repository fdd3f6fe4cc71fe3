package unnamed;

/** A box around content: its background (bit 1), content (bit 2), layout (bit 4), style (bit 8), highlight (bit 16) and overlay (bit 64). */
public final class Renderer extends blhw {
    public static final Renderer DEFAULT_INSTANCE = new Renderer();
    public int presenceBits;
    public ColorSource background;
    public DefaultRendererInstance content;
    public int layoutMode;
    public int styleMode;
    public ColorSource highlight;
    public ColorSource overlay;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new RendererBuilder((Renderer) copy);
    }
}
