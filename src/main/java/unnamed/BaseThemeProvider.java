/*
 * Supplies the base YouTube Music theme as a ThemeResourceRef; get returns the same value as the
 * static provider method.
 */
package unnamed;

import anddea.youtube.music.R;

public final class BaseThemeProvider implements ValueProvider {
    public static ThemeResourceRef provideBaseTheme() {
        ThemeResourceRef ref = ThemeResourceRef.of(R.style.Base_Theme_YouTubeMusic);
        return ref;
    }

    @Override
    public final Object get() {
        return provideBaseTheme();
    }
}
