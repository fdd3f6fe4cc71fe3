package unnamed;

/** Binds one app's consent switch: the host and the app's entry. */
public final class ConsentPreferenceBinder {
    public final PrivacyPrefsFragmentPeer host;
    public final MbsConsentEntry consent;

    public ConsentPreferenceBinder(PrivacyPrefsFragmentPeer host, MbsConsentEntry consent) {
        this.host = host;
        this.consent = consent;
    }
}
