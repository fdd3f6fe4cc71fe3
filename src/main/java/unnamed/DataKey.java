package unnamed;

/** The key of an entry in the data store. */
public final class DataKey {
    public final String key;

    public DataKey(String key) {
        this.key = key;
    }
}
