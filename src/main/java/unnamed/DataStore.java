/*
 * Keeps serialized entries in memory, keyed by the key's string; both methods lock the store, so
 * writes from one thread are seen by reads on another.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The app's store of serialized entities, by key. */
public final class DataStore {
    private final Map<String, byte[]> entries = new HashMap<>();

    public synchronized void store(DataKey key, byte[] bytes) {
        entries.put(key.key, bytes);
    }

    public synchronized DataResult load(DataKey key) {
        byte[] bytes = entries.get(key.key);
        // A missing key gives an empty array, never null.
        return new DataResult(bytes == null ? new byte[0] : bytes);
    }
}
