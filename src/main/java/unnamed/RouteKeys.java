package unnamed;

/** The key that a route's logged row is kept under. */
public final class RouteKeys {
    private RouteKeys() {
    }

    public static String keyOf(VolumeInfo route) {
        return route.routeId;
    }
}
