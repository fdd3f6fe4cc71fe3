package unnamed;

import android.os.LocaleList;

/** The locales the user chose. */
public final class LocaleListHolder {
    public final LocaleList locales;

    public LocaleListHolder(LocaleList locales) {
        this.locales = locales;
    }
}
