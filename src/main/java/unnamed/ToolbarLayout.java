package unnamed;

/** Padding of a toolbar; bit 4 marks the top padding as set. */
public final class ToolbarLayout extends blhw {
    public static final ToolbarLayout DEFAULT_INSTANCE = new ToolbarLayout();
    public int bitField0;
    public int topPadding;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ToolbarLayoutBuilder((ToolbarLayout) copy);
    }
}
