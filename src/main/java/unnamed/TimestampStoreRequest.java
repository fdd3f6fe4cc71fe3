package unnamed;

/** Keeps when the account's password last changed. */
public final class TimestampStoreRequest {
    public final String accountId;
    public final long timeMillis;

    public TimestampStoreRequest(String accountId, long timeMillis) {
        this.accountId = accountId;
        this.timeMillis = timeMillis;
    }
}
