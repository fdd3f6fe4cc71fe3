package unnamed;

import android.content.Context;

/** Makes light and dark themed contexts and applies the app's theme to a context. */
public interface ThemeContextFactory {
    Context createDarkContext();

    Context createLightContext();

    void applyCurrentTheme(Context context);

    /** A new context in the app's current theme. */
    Context getContext();

    void applyTheme(Context context, UserInterfaceTheme theme);
}
