/*
 * Supplies the share panel theme as a ThemeResourceRef from a static method.
 */
package unnamed;

import anddea.youtube.music.R;

public final class SharePanelThemeProvider {
    public static ThemeResourceRef provideSharePanelTheme() {
        ThemeResourceRef ref = ThemeResourceRef.of(R.style.Theme_SharePanel);
        return ref;
    }
}
