package unnamed;

import java.util.function.Predicate;

/** Keeps the picked tiles of a taste picker. */
public final class SelectedItemFilter implements Predicate<Object> {
    @Override
    public boolean test(Object item) {
        return ((TastebuilderItem) item).selected;
    }
}
