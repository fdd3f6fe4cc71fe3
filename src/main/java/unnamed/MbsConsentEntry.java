package unnamed;

/** An app that browsed media, by its package name. */
public final class MbsConsentEntry {
    public final String packageName;

    public MbsConsentEntry(String packageName) {
        this.packageName = packageName;
    }
}
