package unnamed;

/** A menu item that navigates. */
public final class MenuNavigationItemRenderer {
    public static final MenuNavigationItemRenderer DEFAULT_INSTANCE = new MenuNavigationItemRenderer();

    public blhs command;
    public FormattedString text;
}
