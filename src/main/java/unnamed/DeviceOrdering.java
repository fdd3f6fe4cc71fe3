package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Orders devices: the most recently used first, then by name. */
public final class DeviceOrdering {
    /** Route ids, the most recently used first. */
    public final List<String> recent = new ArrayList<>();

    public void markUsed(DeviceRoute route) {
        recent.remove(route.getId());
        recent.add(0, route.getId());
    }

    public boolean wasUsed(DeviceRoute route) {
        return recent.contains(route.getId());
    }

    public int compare(DeviceRoute a, DeviceRoute b) {
        int ra = recent.indexOf(a.getId()), rb = recent.indexOf(b.getId());
        if (ra != rb) return ra < 0 ? 1 : rb < 0 ? -1 : Integer.compare(ra, rb);
        return a.name.compareToIgnoreCase(b.name);
    }
}
