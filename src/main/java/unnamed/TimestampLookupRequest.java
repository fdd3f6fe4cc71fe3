package unnamed;

/** Asks when the account's password last changed, as the device keeps it. */
public final class TimestampLookupRequest {
    public final String accountId;

    public TimestampLookupRequest(String accountId) {
        this.accountId = accountId;
    }
}
