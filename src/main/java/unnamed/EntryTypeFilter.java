package unnamed;

import java.util.function.Predicate;

/** Keeps the entries of the tooltip kind. */
public final class EntryTypeFilter implements Predicate {
    @Override
    public boolean test(Object entry) {
        return ((ResponseEntry) entry).type == 152873793;
    }
}
