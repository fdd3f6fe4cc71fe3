/*
 * Holds one account id; AccountIdentity.fromProto turns it into an identity, and the default
 * instance carries an empty id.
 */
package unnamed;

/** The server's message naming an account. */
public final class AccountIdentityProto extends blhw {
    public static final AccountIdentityProto DEFAULT_INSTANCE = new AccountIdentityProto("");
    public final String accountId;

    public AccountIdentityProto(String accountId) {
        this.accountId = accountId;
    }
}
