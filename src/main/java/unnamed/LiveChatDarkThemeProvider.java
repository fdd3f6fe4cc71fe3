/*
 * Supplies the darker-palette dark live chat theme as a ThemeResourceRef through a static method.
 */
package unnamed;

import anddea.youtube.music.R;

public final class LiveChatDarkThemeProvider implements ValueProvider {
    public static ThemeResourceRef provideDarkerPaletteTheme() {
        ThemeResourceRef ref = ThemeResourceRef.of(R.style.Themed_YouTube_LiveChat_Dark_DarkerPalette);
        return ref;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
