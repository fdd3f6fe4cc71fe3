package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Guava's ImmutableMap, under its short name: a map that cannot change once built. Kept as the base of ReadOnlyMap, as Guava's ImmutableMap cannot be extended. */
public class bihv extends AbstractMap {
    private final Map entries;

    bihv(Map entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(entries));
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
