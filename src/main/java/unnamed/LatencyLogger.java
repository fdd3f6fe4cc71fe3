package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Latency traces by number: marks go to an active trace, and cancel ends it. */
public final class LatencyLogger {
    private final Set<Integer> active = new HashSet<>();
    public final List<String> marks = new ArrayList<>();

    public void begin(int trace) {
        active.add(trace);
    }

    public boolean isActive(int trace) {
        return active.contains(trace);
    }

    public void mark(String label, int trace) {
        marks.add(trace + ":" + label);
    }

    public void cancel(int trace) {
        active.remove(trace);
    }
}
