package unnamed;

/** Makes the sheet's menus. */
public final class MenuRendererFactory {
}
