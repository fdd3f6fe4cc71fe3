package unnamed;

/** The accounts of the app's user: the identity signed in, and whether the app is offline. */
public final class AccountManager {
    public final IdentityProvider identityProvider = new IdentityProvider();
    /** The network state; without a network the app is in offline mode. */
    public DurationFormatter network;

    public boolean isOfflineMode() {
        return network != null && !network.isOnline();
    }

    /** What the server says of the identity's account: it tells nothing of any, so null. */
    public AccountInfo getAccountInfo(String identity) {
        return null;
    }

    /** Takes the home sections of the account: nothing reads them again, so none are kept. */
    public void cache(String accountId, SectionRendererBuilder sections) {
    }
}
