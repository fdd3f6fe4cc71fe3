package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Guava's ImmutableMap, under its short name: a map that cannot change once built. */
public class bihv extends AbstractMap {
    private final Map entries;

    bihv(Map entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(entries));
    }

    /** ImmutableMap.of(k1, v1). */
    public static bihv k(Object k1, Object v1) {
        return new biht().e(k1, v1).b();
    }

    /** ImmutableMap.of(k1, v1, k2, v2, k3, v3). */
    public static bihv m(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3) {
        return new biht().e(k1, v1).e(k2, v2).e(k3, v3).b();
    }

    @Override
    public Set entrySet() {
        return entries.entrySet();
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }
}
