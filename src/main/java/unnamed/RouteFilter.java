package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keeps hidden routes out of the picker and knows which route is active in the router. */
public final class RouteFilter {
    /** The ids of the routes that the picker does not list. */
    public final Set<String> hiddenIds = new HashSet<>();
    public String activeRouteId;

    /** The listed routes by id. */
    public static bihv indexRoutes(bihn routes) {
        biht builder = new biht();
        for (Object route : routes) {
            if (route != null) builder.e(((DeviceRoute) route).getId(), route);
        }
        return builder.b();
    }

    public Set getRouteIds(bihn routes) {
        Set ids = new HashSet();
        for (Object route : routes) {
            if (route != null) ids.add(((DeviceRoute) route).getId());
        }
        return ids;
    }

    public Set<String> getCurrentConfig() {
        return hiddenIds;
    }

    /** Whether the route is to be left out: it is hidden. */
    public boolean isFiltered(String routeId, bihv listed, Set ids, Set<String> hidden, boolean checkListed, boolean checkHidden) {
        return checkHidden && hidden.contains(routeId);
    }

    public boolean isActiveRoute(String routeId) {
        return routeId.equals(activeRouteId);
    }
}
