package unnamed;

// Stands in for Guava's ImmutableMap, under the name its callers use.
public final class ReadOnlyMap {
    final java.util.Map<Object, Object> entries = new java.util.LinkedHashMap<>();

    public Object get(Object key) {
        return entries.get(key);
    }
}
