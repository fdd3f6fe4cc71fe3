package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the logging library's tracker of what is on screen, whose impressions it logs. */
public final class VisibilityTracker {
    public final Set<Object> visible = new LinkedHashSet<>();
    /** The presenter registry that the tracked page presents with. */
    public final ItemUnbindEvent root;

    public VisibilityTracker() {
        this(null);
    }

    public VisibilityTracker(ItemUnbindEvent root) {
        this.root = root;
    }

    public void register(Object tracked) {
        visible.add(tracked);
    }

    public void unregister(Object tracked) {
        visible.remove(tracked);
    }
}
