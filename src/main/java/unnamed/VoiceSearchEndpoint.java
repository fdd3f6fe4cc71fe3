package unnamed;

/** A command that opens voice search: its view mode (2 voice, 3 ask, 4 sound search), input, panel and the conversation it goes on with. */
public final class VoiceSearchEndpoint extends blhw {
    public static final VoiceSearchEndpoint DEFAULT_INSTANCE = new VoiceSearchEndpoint();
    public static final ExtensionDescriptor voiceSearchEndpoint = new ExtensionDescriptor(null, 218474626, DEFAULT_INSTANCE);
    /** Bit 128: closing runs closeCommand. */
    public int bitField0;
    public int viewMode;
    public int inputMode;
    public int panelStyle;
    public boolean voiceInputEnabled;
    public String initialQuery = "";
    public String entityKey = "";
    public blgl conversationToken = blgl.d;
    public Command closeCommand;

    /** The command that opens voice search in the view mode. */
    public static Command command(int viewMode) {
        VoiceSearchEndpoint endpoint = new VoiceSearchEndpoint();
        endpoint.viewMode = viewMode;
        endpoint.voiceInputEnabled = true;
        Command command = new Command();
        voiceSearchEndpoint.set(command, endpoint);
        return command;
    }
}
