package unnamed;

// Stands in for Guava's ImmutableMap, under the name its callers use.
public final class ReadOnlyMap extends bihv {
    ReadOnlyMap(java.util.Map entries) {
        super(entries);
    }
}
