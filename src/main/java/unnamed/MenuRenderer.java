package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A menu as the server sends it. */
public final class MenuRenderer {
    public static final MenuRenderer DEFAULT_INSTANCE = new MenuRenderer();

    public int bitField0;
    /** The menu button's label for a screen reader. */
    public TextContainer accessibilityData;
    public List<MenuItemRenderer> items = new ArrayList<>();
}
