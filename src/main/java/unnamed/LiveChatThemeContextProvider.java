/*
 * Takes a context from the factory, applies the live chat dark theme updates to its theme in
 * place, and returns that same context.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

public final class LiveChatThemeContextProvider implements ValueProvider {
    public static Context provideLiveChatContext(ThemeContextFactory factory) {
        Context context = factory.getContext();
        // Forcing the style lets its attributes overwrite values the theme already has.
        boolean force = true;
        context.getTheme().applyStyle(R.style.LiveChatDarkThemeUpdates, force);
        return context;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
