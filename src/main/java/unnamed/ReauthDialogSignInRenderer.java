/*
 * Carries the server's content for the password dialog as plain fields; the three buttons stay
 * wrapped in extension sets.
 */
package unnamed;

/** The texts, icons and buttons of the password dialog. */
public final class ReauthDialogSignInRenderer {
    public static final ReauthDialogSignInRenderer DEFAULT_INSTANCE = new ReauthDialogSignInRenderer();
    /**
     * Registers this message as an extension under its field number, with DEFAULT_INSTANCE as its
     * default.
     */
    public static final ExtensionDescriptor reauthDialogSignInRenderer = new ExtensionDescriptor(null, 389212154, DEFAULT_INSTANCE);
    public IconData logoIcon;
    public FormattedString title;
    public FormattedString description;
    public FormattedString passwordTitle;
    public IconData showPasswordIcon;
    public IconData hidePasswordIcon;
    public FormattedString showPasswordLabel;
    public FormattedString hidePasswordLabel;
    public ExtensionSet forgotPasswordButton;
    public FormattedString errorMessage;
    public IconData errorIcon;
    public ExtensionSet cancelButton;
    public ExtensionSet confirmButton;
}
