package unnamed;

/** The playlist fetched, or null when it is not kept. */
public final class PlaylistFetchMapper implements java.util.function.Function<Object, Object> {
    @Override
    public Object apply(Object lookup) {
        return ((java.util.Optional<?>) lookup).orElse(null);
    }
}
