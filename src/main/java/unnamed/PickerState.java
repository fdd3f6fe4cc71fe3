package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The picker's state shared with the other screens that pick a device: the routes to pick from and the current and selected ones. */
public final class PickerState {
    public DeviceRoute currentRoute = RouteUtils.createDefaultRoute();
    public DeviceRoute selectedDevice;
    public List routes = new ArrayList();
    public final DeviceListHolder routeList = new DeviceListHolder();

    /** The routes other than the current one. */
    public List filterRoutes(List routes) {
        List kept = new ArrayList();
        for (Object route : routes) {
            if (!((DeviceRoute) route).getId().equals(currentRoute.getId())) kept.add(route);
        }
        return kept;
    }
}
