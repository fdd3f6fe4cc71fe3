package unnamed;

import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

/** What the device keeps of the supervised accounts: when each password last changed; and the accounts' details, fetched again. */
public final class AccountDataStore {
    private final SharedPreferences prefs;
    private final DeviceAccounts accounts;

    public AccountDataStore(SharedPreferences prefs, DeviceAccounts accounts) {
        this.prefs = prefs;
        this.accounts = accounts;
    }

    /** The time kept, or null when none is. */
    public ListenableFuture lookup(TimestampLookupRequest request) {
        String key = "password_updated_" + request.accountId;
        return Futures.immediateFuture(prefs.contains(key) ? prefs.getLong(key, 0) : null);
    }

    public ListenableFuture store(TimestampStoreRequest request) {
        prefs.edit().putLong("password_updated_" + request.accountId, request.timeMillis).apply();
        return Futures.immediateFuture(null);
    }

    public ListenableFuture fetch(AccountFetchRequest request) {
        DeviceAccounts.Account account = DeviceAccounts.find(request.accountId);
        TracedFuture future = new TracedFuture();
        if (account == null) future.completeExceptionally(new IllegalArgumentException("No such account: " + request.accountId));
        else future.complete(account);
        return future;
    }
}
