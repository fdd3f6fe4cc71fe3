package unnamed;

/** Hands the voice language code loaded to the start of listening. */
public final class LanguageCodeCallback implements ResultCallback {
    private final StartListeningCallback next;

    public LanguageCodeCallback(StartListeningCallback next) {
        this.next = next;
    }

    @Override
    public void onResult(Object languageCode) {
        next.onResult(languageCode == null ? "" : languageCode);
    }
}
