package unnamed;

import java.util.function.Predicate;

/** Lets through the updates that carry an entity. */
final class SubscriptionFilter implements Predicate<Object> {
    @Override
    public boolean test(Object update) {
        return ((PlaylistReader.Update) update).entity != null;
    }
}
