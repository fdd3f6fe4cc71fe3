package unnamed;

/** What the server says of an account: whether it may upload music. */
public final class AccountInfo {
    public boolean uploadsEnabled;
    /** The account's country code. */
    public String code = "";
}
