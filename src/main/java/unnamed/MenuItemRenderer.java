package unnamed;

/** One item of a menu: bit 2 marks a navigation item, bit 32 a service item. */
public final class MenuItemRenderer {
    public int bitField0;
    public MenuNavigationItemRenderer navigationItem;
    public MenuServiceItemRenderer serviceItem;
    /** A disabled item shows, and cannot be chosen. */
    public boolean isDisabled;
    public MenuItemContent content;
    public blgl trackingParams = blgl.d;
}
