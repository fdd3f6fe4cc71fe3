package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Finds the account a question is about, when its case names it on the device: a switch is about the account signed in. */
public final class AuthCaseAccountResolver {
    private final DeviceAccounts accounts;

    public AuthCaseAccountResolver(DeviceAccounts accounts) {
        this.accounts = accounts;
    }

    /** Null when the question names its account itself. */
    public ListenableFuture resolve(AuthCase authCase) {
        if (authCase != AuthCase.AUTH_CASE_ACCOUNT_SWITCH) return null;
        TracedFuture future = new TracedFuture();
        future.complete(new AccountIdentityImpl(accounts.current().id));
        return future;
    }
}
