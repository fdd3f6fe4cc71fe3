package unnamed;

/** The voice languages loaded: the page shows the chosen one's name, then its one-time promo. */
public final class LanguageLoadedCallback implements ResultCallback {
    private final VoiceSearchFragment owner;

    public LanguageLoadedCallback(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        owner.renderer = (LanguageSelectorRenderer) result;
        owner.showLanguageLabel(owner.renderer.selectedLabel());
        FutureCallbacks.addCallback(owner, ((PromoStateStore) owner.languageProvider.get()).dataStore.data(), new LanguagePromoCallback(owner), null);
    }
}
