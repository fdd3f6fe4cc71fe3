package unnamed;

/** Makes the picker's fixed routes and maps route types to their logged numbers. */
public final class RouteUtils {
    private RouteUtils() {
    }

    /** The route that plays on this phone. */
    public static DeviceRoute createDefaultRoute() {
        return DeviceRoute.local();
    }

    /** The row that holds the place of the current device among the suggestions. */
    public static DeviceRoute createPlaceholderRoute() {
        DeviceRoute route = new DeviceRoute("placeholder", "", 0, false, java.util.Collections.emptySet());
        route.selectable = false;
        return route;
    }

    /** The logged device type of a route type: one more than the type, as the log counts from 1. */
    public static int toTypeNumber(int routeType) {
        return routeType + 1;
    }
}
