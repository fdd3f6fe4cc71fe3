package unnamed;

/** The voice search configuration: input type, speech source, session and (bit 64) a server override. */
public final class VoiceConfigProvider {
    public int bitField0;
    public int inputType = 1;
    public int speechSource = 1;
    public String sessionId = "";
    public String serverOverride = "";

    public VoiceConfigProvider getConfig() {
        return this;
    }
}
