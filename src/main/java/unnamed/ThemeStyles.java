/*
 * Wraps the light and dark theme style resources as ThemeResourceRef values, the type
 * ThemedContextProvider takes for its base themes.
 */
package unnamed;

import anddea.youtube.music.R;

public final class ThemeStyles {
    public static ThemeResourceRef lightTheme() {
        return ThemeResourceRef.of(R.style.Themed_YouTube_Light_AppCompat_Light);
    }

    public static ThemeResourceRef darkTheme() {
        return ThemeResourceRef.of(R.style.Themed_YouTube_Dark_AppCompat);
    }
}
