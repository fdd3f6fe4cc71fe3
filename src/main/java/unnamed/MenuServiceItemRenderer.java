package unnamed;

/** A menu item that calls a service. */
public final class MenuServiceItemRenderer {
    public static final MenuServiceItemRenderer DEFAULT_INSTANCE = new MenuServiceItemRenderer();

    public blhs command;
    public FormattedString text;
}
