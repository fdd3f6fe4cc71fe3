package unnamed;

import java.util.function.Predicate;

/** Keeps the commands that run the legacy way: all but none. */
public final class LegacyCommandFilter implements Predicate {
    @Override
    public boolean test(Object command) {
        return command != null;
    }
}
