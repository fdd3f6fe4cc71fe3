/*
 * Converts a song's seconds to milliseconds as a long, so 215 seconds gives 215000.
 */
package unnamed;

import java.util.function.ToLongFunction;

/** A track's length in milliseconds. */
public final class DurationSumMapper implements ToLongFunction<Object> {
    @Override
    public long applyAsLong(Object track) {
        return ((MusicServer.Song) track).seconds * 1000L;
    }
}
