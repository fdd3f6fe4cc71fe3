package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Guava's ImmutableMap.Builder, under its short name. Kept as the base of ReadOnlyMapBuilder, which builds a ReadOnlyMap. */
public class biht {
    private final Map entries = new LinkedHashMap();

    /** put: a key given twice is an error, as in the real builder. */
    public biht e(Object key, Object value) {
        if (key == null || value == null) throw new NullPointerException();
        if (entries.containsKey(key)) throw new IllegalArgumentException("Multiple entries with same key: " + key);
        entries.put(key, value);
        return this;
    }

    /** build. */
    public bihv b() {
        return new bihv(entries);
    }
}
