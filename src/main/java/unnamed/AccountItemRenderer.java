package unnamed;

/** The server's row of an account: its name, what it is, and its picture. */
public final class AccountItemRenderer {
    public static final AccountItemRenderer DEFAULT_INSTANCE = new AccountItemRenderer();
    public FormattedString title;
    public FormattedString subtitle;
    public ProfilePhotoRenderer thumbnail;
}
