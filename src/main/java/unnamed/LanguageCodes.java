package unnamed;

import java.util.Locale;

/** The device's language and region codes. */
public final class LanguageCodes {
    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    public static String getRegionCode() {
        return Locale.getDefault().getCountry();
    }
}
