package unnamed;

/** What the watch page takes from an account's scope. */
public interface WatchPageEntryPoint {
    PersistentEntityStoreClientFactory getPersistentEntityStoreClientFactory();
}
