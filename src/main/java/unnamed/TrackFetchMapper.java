/*
 * Flattens a list of Optional lookups into their present values, in order, dropping the empty
 * ones; for example, [a, empty, b] gives [a, b].
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/** The tracks fetched that are kept. */
public final class TrackFetchMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object lookups) {
        List<Object> tracks = new ArrayList<>();
        for (Object lookup : (List<?>) lookups) ((Optional<?>) lookup).ifPresent(tracks::add);
        return tracks;
    }
}
