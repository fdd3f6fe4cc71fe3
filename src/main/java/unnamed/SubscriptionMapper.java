package unnamed;

import java.util.function.Function;

/** The entity of an update. */
final class SubscriptionMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object update) {
        return ((PlaylistReader.Update) update).entity;
    }
}
