package unnamed;

import java.util.function.Function;

/** The tracks resolved that are kept. */
public final class ResultMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object lookups) {
        return new TrackFetchMapper().apply(lookups);
    }
}
