package unnamed;

/** The locales the user chose. */
public final class LocaleListHolder {
}
