package unnamed;

import java.util.function.Function;

/** Picks the sort or filter menu of a section from a page's response: the n-th (1-based) one, or null. */
public final class ObservableMapper implements Function<Object, Object> {
    private final int index;

    public ObservableMapper(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object response) {
        if (response instanceof SortFilterModel) {
            return index == 1 ? response : null;
        }
        if (response instanceof java.util.List) {
            int seen = 0;
            for (Object section : (java.util.List) response) {
                if (section instanceof SortFilterModel && ++seen == index) return section;
            }
        }
        return null;
    }
}
