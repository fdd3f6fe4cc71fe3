package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The accounts of the app's user, and what is kept per account: the home page's sections, as a builder to extend. */
public final class AccountManager {
    public final Map<String, SectionRendererBuilder> homeCache = new HashMap<>();

    /** Keeps the home sections of the account. */
    public void cache(String accountId, SectionRendererBuilder sections) {
        homeCache.put(accountId, sections);
    }
}
