package unnamed;

/** Stand-in for the speech library's factory of recognizer builders: the providers of its parts. */
public final class VoiceRecognizerBuilderFactory {
    public ckoh cronetEngineProvider;
    public ckoh networkConfigProvider;
    public ckoh clientInfoProvider;
    public ckoh identityProviderProvider;
    public ckoh authProviderProvider;
    public ckoh executorProvider;
    public ckoh handlerProvider;
    public ckoh clientNameProvider;
    public ckoh recognizerFlagsProvider;
}
