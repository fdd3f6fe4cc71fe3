package unnamed;

/** The language's name: opens the voice language selector. */
public final class LanguageTitleClickListener extends LanguageButtonClickListener {
    public LanguageTitleClickListener(VoiceSearchFragment owner) {
        super(owner);
    }
}
