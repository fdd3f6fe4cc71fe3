package unnamed;

/** Stand-in for Guava's empty ImmutableMap, under the name its callers use. */
public final class EmptyFrozenMap {
    public static final FrozenMap INSTANCE = new FrozenMap();

    private EmptyFrozenMap() {
    }
}
