package unnamed;

/** The providers of what the voice language requester reads with. */
public final class LanguageRequesterFactory {
    public ckoh settingsClientProvider;
    public ckoh languageLoaderProvider;
    public ckoh executorProvider;
}
