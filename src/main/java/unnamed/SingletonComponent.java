package unnamed;

/** The app's parts the action bar uses. */
public final class SingletonComponent {
    private static final cicl NONE = () -> null;
    public cicl itemHandlerProvider = NONE, backgroundExecutorProvider = NONE, likeServiceProvider = NONE, downloadServiceProvider = NONE,
            offlineStoreProvider = NONE, playlistServiceProvider = NONE;
}
