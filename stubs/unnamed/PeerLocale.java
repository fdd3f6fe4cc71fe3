package unnamed;

import java.util.Locale;

/** Stand-in for the maker's peer library's locale of a peered fragment: its resources' first locale. */
public final class PeerLocale {
    private PeerLocale() {
    }

    public static Locale localeOf(android.app.Fragment fragment) {
        return fragment.getResources().getConfiguration().getLocales().get(0);
    }
}
