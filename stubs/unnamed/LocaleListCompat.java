package unnamed;

/** Stand-in for the support library's LocaleListCompat: the framework's LocaleList. */
public final class LocaleListCompat {
}
