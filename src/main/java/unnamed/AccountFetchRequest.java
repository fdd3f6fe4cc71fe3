package unnamed;

/** Asks for the account's details again, after its password was checked. */
public final class AccountFetchRequest {
    public final String accountId;

    public AccountFetchRequest(String accountId) {
        this.accountId = accountId;
    }
}
