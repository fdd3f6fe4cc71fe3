package unnamed;

import java.util.EnumMap;
import java.util.Map;

/** Marks when a page load reaches each milestone. */
public final class LatencyTracker {
    public final Map<LatencyEvent, Long> marks = new EnumMap<>(LatencyEvent.class);

    public void mark(LatencyEvent event) {
        marks.put(event, System.currentTimeMillis());
    }
}
