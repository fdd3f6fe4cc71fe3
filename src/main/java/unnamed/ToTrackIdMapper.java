/*
 * Maps a track, cast to MusicServer.Song, to its id; any other object throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

/** A track's id. */
public final class ToTrackIdMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object track) {
        return ((MusicServer.Song) track).id;
    }
}
