package unnamed;

import java.util.List;

/** Hears the accounts loaded. */
public interface AccountsCallback {
    void onAccountsLoaded(List<DeviceAccounts.Account> accounts, String currentId);
}
