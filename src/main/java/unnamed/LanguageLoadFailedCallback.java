package unnamed;

/** The voice languages could not be loaded: the language button stays hidden. */
public final class LanguageLoadFailedCallback implements ResultCallback {
    private final VoiceSearchFragment owner;

    public LanguageLoadFailedCallback(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object error) {
        SheetLogger.logError("Voice languages not loaded", (Throwable) error);
    }
}
