package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Guava's ImmutableMap.ofEntries, under the name its callers use. */
public final class ImmutableMaps {
    private ImmutableMaps() {
    }

    /** A map of the entries that cannot change; an entry given twice with the same value counts once. */
    public static Map fromEntries(Map.Entry... entries) {
        Map map = new LinkedHashMap();
        for (Map.Entry entry : entries) {
            Object old = map.put(entry.getKey(), entry.getValue());
            if (old != null && !old.equals(entry.getValue())) throw new IllegalArgumentException("Multiple entries with same key: " + entry.getKey());
        }
        return Collections.unmodifiableMap(map);
    }
}
