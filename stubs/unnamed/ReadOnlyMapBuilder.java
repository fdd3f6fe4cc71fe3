package unnamed;

// Stands in for Guava's ImmutableMap.Builder, under the name its callers use.
public final class ReadOnlyMapBuilder extends biht {
    public ReadOnlyMapBuilder put(Object key, Object value) {
        e(key, value);
        return this;
    }

    public ReadOnlyMap build() {
        return new ReadOnlyMap(b());
    }
}
