/*
 * Wraps an account id so holders of an AccountIdentity read it back unchanged through getId.
 */
package unnamed;

/** An account's identity: its id. */
public final class AccountIdentityImpl implements AccountIdentity {
    public final String accountId;

    public AccountIdentityImpl(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public String getId() {
        return accountId;
    }
}
