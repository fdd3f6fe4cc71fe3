/*
 * Lets a DeviceOrdering sort plain Object lists. Both arguments are cast to DeviceRoute, so any
 * other element throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/** Compares routes by the device ordering. */
public final class DeviceComparator implements Comparator<Object> {
    private final DeviceOrdering ordering;

    public DeviceComparator(DeviceOrdering ordering) {
        this.ordering = ordering;
    }

    @Override
    public int compare(Object a, Object b) {
        return ordering.compare((DeviceRoute) a, (DeviceRoute) b);
    }
}
