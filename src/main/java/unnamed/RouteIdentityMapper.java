package unnamed;

import java.util.function.Function;

/** The route of a row, or null for a row that is no route. */
public final class RouteIdentityMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object row) {
        return row instanceof DeviceRoute ? row : null;
    }
}
