package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The accounts of the app's user, and what is kept per account: the home page's sections, as a builder to extend. */
public final class AccountManager {
    public final Map<String, SectionRendererBuilder> homeCache = new HashMap<>();
    public final IdentityProvider identityProvider = new IdentityProvider();
    /** The network state; without a network the app is in offline mode. */
    public DurationFormatter network;

    public boolean isOfflineMode() {
        return network != null && !network.isOnline();
    }
    private final Map<String, AccountInfo> accounts = new HashMap<>();

    /** What the server says of the identity's account; null when it is unknown. */
    public AccountInfo getAccountInfo(String identity) {
        return accounts.get(identity);
    }

    /** Keeps the home sections of the account. */
    public void cache(String accountId, SectionRendererBuilder sections) {
        homeCache.put(accountId, sections);
    }
}
