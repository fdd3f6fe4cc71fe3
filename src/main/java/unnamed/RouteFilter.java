package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableMap;

/** Keeps hidden routes out of the picker and knows which route is active in the router. */
public final class RouteFilter {
    /** The ids of the routes that the picker does not list. */
    public final Set<String> hiddenIds = new HashSet<>();
    public String activeRouteId;

    /** The listed routes by id. */
    public static ImmutableMap indexRoutes(bihn routes) {
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        for (Object route : routes) {
            if (route != null) builder.put(((DeviceRoute) route).getId(), route);
        }
        return builder.build();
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
    public boolean isFiltered(String routeId, ImmutableMap listed, Set ids, Set<String> hidden, boolean checkListed, boolean checkHidden) {
        return checkHidden && hidden.contains(routeId);
    }

    public boolean isActiveRoute(String routeId) {
        return routeId.equals(activeRouteId);
    }
}
