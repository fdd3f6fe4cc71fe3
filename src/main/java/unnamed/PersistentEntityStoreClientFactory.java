package unnamed;

/** Makes the entity store's client. */
public final class PersistentEntityStoreClientFactory {
    public PersistentEntityStoreClient create(PersistentEntityStoreClientKey key) {
        return new PersistentEntityStoreClient();
    }
}
