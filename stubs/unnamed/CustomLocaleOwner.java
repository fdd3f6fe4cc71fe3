package unnamed;

import java.util.Locale;

/** Stand-in for the maker's peer library's owner of a locale of its own. */
public interface CustomLocaleOwner {
    Locale getCustomLocale();
}
