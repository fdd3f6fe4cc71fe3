package unnamed;

import java.util.function.Predicate;

/** Keeps the runs that open a page. */
public final class NavigationRunFilter implements Predicate {
    @Override
    public boolean test(Object run) {
        return ((TextRun) run).navigationEndpoint != null;
    }
}
