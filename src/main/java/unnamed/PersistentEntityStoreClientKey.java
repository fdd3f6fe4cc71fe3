package unnamed;

/** The key of the entity store's client. */
public final class PersistentEntityStoreClientKey {
}
