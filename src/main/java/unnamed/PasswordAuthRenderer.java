package unnamed;

/** The server's password question for a supervised account: the account, the dialog's texts and buttons, and (bit 8) when its password last changed. */
public final class PasswordAuthRenderer {
    public int presenceBits;
    public ExtensionSet accountRenderer;
    public ExtensionSet signInRenderer;
    public AccountIdentityProto accountIdentity;
    public Long lastPasswordUpdateTimestamp;
}
