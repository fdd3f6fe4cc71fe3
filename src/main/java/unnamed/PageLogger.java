package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Logs a page fragment's life: created and destroyed. */
public final class PageLogger {
    public final List<String> events = new ArrayList<>();

    public void logCreated() {
        events.add("created");
    }

    public void logDestroyed() {
        events.add("destroyed");
    }
}
