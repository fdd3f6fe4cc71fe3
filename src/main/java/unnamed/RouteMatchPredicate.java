package unnamed;

import java.util.function.Predicate;

/** Whether a row is a route with the given route's id. */
public final class RouteMatchPredicate implements Predicate<Object> {
    private final DeviceRoute route;

    public RouteMatchPredicate(DeviceRoute route) {
        this.route = route;
    }

    @Override
    public boolean test(Object row) {
        return row instanceof DeviceRoute && ((DeviceRoute) row).getId().equals(route.getId());
    }
}
