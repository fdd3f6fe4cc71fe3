package unnamed;

/** The server's question with the system prompt: the page under it, the prompt's title (bit 2), and whether the screen lock may answer (bit 4). */
public final class ReauthPromptData {
    public int presenceBits;
    public ExtensionSet pageRenderer;
    public FormattedString promptTitle;
    public boolean allowDeviceCredential;
}
