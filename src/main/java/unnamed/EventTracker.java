package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Keeps how far each iteration of commands went: the index of its next command. */
public final class EventTracker {
    private final Map<String, Integer> positions = new HashMap<>();

    /** A copy of the positions. */
    public synchronized Map<String, Integer> getSnapshot() {
        return new HashMap<>(positions);
    }

    /** The iteration's next index, moving it on by one, round the size. */
    public synchronized int getAndUpdate(String iterationId, int size) {
        int index = positions.getOrDefault(iterationId, 0) % size;
        positions.put(iterationId, (index + 1) % size);
        return index;
    }
}
