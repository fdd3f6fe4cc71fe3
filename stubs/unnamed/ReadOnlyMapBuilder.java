package unnamed;

// Stands in for Guava's ImmutableMap.Builder, under the name its callers use.
public final class ReadOnlyMapBuilder {
    private final ReadOnlyMap map = new ReadOnlyMap();

    public ReadOnlyMapBuilder put(Object key, Object value) {
        map.entries.put(key, value);
        return this;
    }

    public ReadOnlyMap build() {
        return map;
    }
}
