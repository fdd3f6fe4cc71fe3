package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reports the milestones of one page load. */
public final class PageLoadReporter {
    public final List<LatencyAction> reported = new ArrayList<>();

    public void report(LatencyAction action) {
        reported.add(action);
    }
}
