package unnamed;

import android.content.Context;

/** Makes light and dark themed contexts and applies the app's theme to a context. */
public interface ThemeContextFactory {
    Context createDarkContext();

    Context createLightContext();

    void applyCurrentTheme(Context context);

    void applyTheme(Context context, UserInterfaceTheme theme);
}
