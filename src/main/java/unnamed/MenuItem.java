package unnamed;

/** An item of a menu: the id of what it acts on (bit 2). */
public final class MenuItem extends blhw {
    public static final MenuItem DEFAULT_INSTANCE = new MenuItem();
    public int presenceBits;
    public String id = "";

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new MenuItemBuilder((MenuItem) copy);
    }
}
