package unnamed;

import java.util.List;
import java.util.function.Predicate;

/** Whether a route is not among the given ones. */
public final class NotInListPredicate implements Predicate<Object> {
    private final List routes;

    public NotInListPredicate(List routes) {
        this.routes = routes;
    }

    @Override
    public boolean test(Object route) {
        return !routes.contains(route);
    }
}
