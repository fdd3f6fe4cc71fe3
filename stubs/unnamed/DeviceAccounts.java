package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the sign-in library: the two accounts on the device (the second one supervised, its
 * password the setting supervised_password), the one signed in (the setting signed_in_account) and
 * the tokens it gives.
 */
public final class DeviceAccounts {
    public static final String PREF_SIGNED_IN = "signed_in_account";
    public static final String PREF_PASSWORD = "supervised_password";

    /** An account on the device. */
    public static final class Account {
        public final String id;
        public final String name;
        public final boolean supervised;

        Account(String id, String name, boolean supervised) {
            this.id = id;
            this.name = name;
            this.supervised = supervised;
        }
    }

    public static final List<Account> ACCOUNTS = Arrays.asList(
            new Account("alex@music.example", "Alex Rivera", false),
            new Account("sam@music.example", "Sam Rivera", true));

    private final SharedPreferences prefs;

    public DeviceAccounts(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static Account find(String id) {
        for (Account account : ACCOUNTS) if (account.id.equals(id)) return account;
        return null;
    }

    /** The account signed in: the first one until another is chosen. */
    public Account current() {
        Account account = find(prefs.getString(PREF_SIGNED_IN, ""));
        return account != null ? account : ACCOUNTS.get(0);
    }

    public void signIn(String id) {
        prefs.edit().putString(PREF_SIGNED_IN, id).apply();
    }

    /** Whether the password is the supervised account's, as the setting holds it; no account without a password set matches. */
    public boolean checkPassword(String id, String password) {
        Account account = find(id);
        String set = prefs.getString(PREF_PASSWORD, null);
        return account != null && account.supervised && set != null && set.equals(password);
    }

    /** What the app knows of the account signed in. */
    public AccountInfo getAccount() {
        AccountInfo info = new AccountInfo();
        info.id = current().id;
        return info;
    }

    /** The token that signs the account's requests in. */
    public String getToken(AccountInfo account) throws TokenFetchException, TokenAccessException, android.os.RemoteException {
        if (find(account.id) == null) throw new TokenFetchException("No such account: " + account.id);
        return Integer.toHexString(account.id.hashCode()) + "." + account.id;
    }

    /** The system's sign-in, which adds an account to the device. */
    public static Intent addAccountIntent() {
        return new Intent(Settings.ACTION_ADD_ACCOUNT);
    }
}
