package unnamed;

import java.util.function.Predicate;

/** Keeps the entries that carry a tooltip. */
public final class TooltipEntryFilter implements Predicate {
    @Override
    public boolean test(Object entry) {
        return ((ResponseEntry) entry).tooltip != null;
    }
}
