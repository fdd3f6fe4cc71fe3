package unnamed;

/** The server's page that confirms it's the user: its texts, its case (bit 1024), the account (bit 256, its row at bit 512), and how many wrong passwords it allows (0 for no limit). */
public final class ReauthPageRenderer {
    public static final ReauthPageRenderer DEFAULT_INSTANCE = new ReauthPageRenderer();
    public static final ExtensionDescriptor reauthPageRenderer = new ExtensionDescriptor(null, 411738011, DEFAULT_INSTANCE);
    public int presenceBits;
    public int authCase;
    public AccountIdentityProto accountIdentity;
    public ExtensionSet accountRenderer;
    public FormattedString title;
    public FormattedString description;
    public int maxRetries;
}
