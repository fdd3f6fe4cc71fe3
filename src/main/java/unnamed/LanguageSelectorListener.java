package unnamed;

/** Hears the voice language selector: closed, or a language picked (its label and code). */
public interface LanguageSelectorListener {
    void onLanguageSelectorDismissed();

    void onRecognitionResult(String label, String languageCode);
}
