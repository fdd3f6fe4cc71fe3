package unnamed;

import java.util.List;
import java.util.function.Function;

/** Publishes the shortcuts made, which takes down those published before and no longer made. */
public final class ShortcutsCleanup implements Function<Object, Object> {
    private final ShortcutController controller;

    public ShortcutsCleanup(ShortcutController controller) {
        this.controller = controller;
    }

    @Override
    public Object apply(Object shortcuts) {
        return controller.shortcutManager.setDynamicShortcuts((List) shortcuts);
    }
}
