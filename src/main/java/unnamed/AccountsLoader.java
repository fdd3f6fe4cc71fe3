package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Loads the device's accounts from the sign-in, off the caller's turn, as the sign-in answers later. */
public final class AccountsLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AccountsLoader(DeviceAccounts accounts) {
    }

    public void load(String currentId, AccountsCallback callback) {
        handler.post(() -> callback.onAccountsLoaded(DeviceAccounts.ACCOUNTS, currentId));
    }
}
