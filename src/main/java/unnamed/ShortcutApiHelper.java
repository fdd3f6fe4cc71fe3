package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

/** Reads the launcher shortcuts the app has published. */
public final class ShortcutApiHelper {
    private ShortcutApiHelper() {}

    public static List loadShortcuts(ShortcutManager shortcutManager) {
        return shortcutManager.getDynamicShortcuts();
    }
}
