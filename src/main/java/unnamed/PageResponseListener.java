package unnamed;

/** Hears of a page's response: started, cleared, loaded (to set up what follows from it), and a new continuation token. */
public interface PageResponseListener {
    void onResponseStarted(RendererHolder model);

    void onResponseCleared(RendererHolder model);

    void onTokenChanged(String token);

    void configureShortcuts(RendererHolder model);
}
