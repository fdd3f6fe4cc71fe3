package unnamed;

import java.util.function.Predicate;

/** Lets through the events that are visibility requests. */
public final class VisibilityRequest implements Predicate<Object> {
    @Override
    public boolean test(Object event) {
        return event instanceof Boolean;
    }
}
