/*
 * Takes a map entry whose value is a list of songs and returns each song's id turned into a track
 * key by IdCodec, in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** The track keys of a kept playlist's songs. */
public final class TrackIdsMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object entry) {
        List<Object> keys = new ArrayList<>();
        for (Object song : (List<?>) ((Map.Entry<?, ?>) entry).getValue()) keys.add(IdCodec.trackKey(((MusicServer.Song) song).id));
        return keys;
    }
}
