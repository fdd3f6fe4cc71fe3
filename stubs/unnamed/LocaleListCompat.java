package unnamed;

import android.os.LocaleList;

/** Stand-in for the support library's LocaleListCompat: the framework's LocaleList. */
public final class LocaleListCompat {
    public final LocaleList locales;

    public LocaleListCompat(LocaleList locales) {
        this.locales = locales;
    }
}
