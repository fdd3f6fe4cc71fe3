package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Guava's ImmutableMap, under the name its callers use. */
public class FrozenMap<K, V> extends LinkedHashMap<K, V> {
    public FrozenSet<K> keys() {
        FrozenSet<K> keys = new FrozenSet<>();
        keys.addAll(keySet());
        return keys;
    }
}
