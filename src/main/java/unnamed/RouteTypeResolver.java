package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The type of each route the router found, by route id: 1 a TV, 2 a speaker, 3 a group, 0 unknown. */
public final class RouteTypeResolver {
    public final Map<String, Integer> types = new HashMap<>();

    public void add(DeviceRoute route) {
        types.put(route.routeId, route.isGroup() ? 3 : route.getDeviceType());
    }

    public int resolve(String routeId) {
        Integer type = types.get(routeId);
        return type == null ? 0 : type;
    }
}
