package unnamed;

/** With the voice language known (or not, on a failure), makes the recognizer, and listens at once on the first open (not on the ask page, which waits for its microphone). */
public final class StartListeningCallback implements ResultCallback {
    private final VoiceSearchFragment owner;
    private final boolean autoStart;
    private final VoiceSearchEndpoint endpoint;

    public StartListeningCallback(VoiceSearchFragment owner, boolean autoStart, VoiceSearchEndpoint endpoint) {
        this.owner = owner;
        this.autoStart = autoStart;
        this.endpoint = endpoint;
    }

    @Override
    public void onResult(Object languageCode) {
        owner.createRecognizer(languageCode instanceof String ? (String) languageCode : "");
        if (autoStart && owner.viewMode != 3 && (owner.viewMode == 4 || endpoint.voiceInputEnabled)) {
            owner.startListening();
        } else {
            owner.showIdleState();
        }
    }
}
