package unnamed;

/** The state of a menu item: bit 0x80 marks a toggle, state 2 a disabled item. */
public final class MenuItemContent {
    public static final MenuItemContent DEFAULT_INSTANCE = new MenuItemContent();
    public int bitField0;
    public int state;
}
