package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The menu items toggled on this page (liked, saved), by item. */
public final class ToggleMenuItemMutations {
    public final Map<String, Boolean> toggled = new HashMap<>();
}
