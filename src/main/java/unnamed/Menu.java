/*
 * A menu message with a list of items and three int settings; the static helpers each set one
 * setting to 1.
 */
package unnamed;

/** A menu: its items, and its style, layout and behaviour. */
public final class Menu extends blhw {
    public static final Menu DEFAULT_INSTANCE = new Menu();
    public ProtoList items = ProtoList.EMPTY;
    public int style;
    public int layout;
    public int behavior;

    /**
     * Items start as the shared empty list, so it is swapped for a mutable copy before any change.
     */
    public void ensureItemsMutable() {
        if (!items.isMutable()) items = ProtoMessage.mutableCopy(items);
    }

    public static void setDefaultStyle(Menu menu) {
        menu.style = 1;
    }

    public static void setDefaultLayout(Menu menu) {
        menu.layout = 1;
    }

    public static void setDefaultBehavior(Menu menu) {
        menu.behavior = 1;
    }

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new MenuBuilder((Menu) copy);
    }
}
