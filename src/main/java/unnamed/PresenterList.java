/*
 * Keeps page presenters in tab order, with a size field copied from the list after each add and
 * clear.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The presenters of a page's tabs, in order. */
public final class PresenterList {
    public final List<PagePresenter> presenters = new ArrayList<>();
    public int size;

    public void add(PagePresenter presenter) {
        presenters.add(presenter);
        size = presenters.size();
    }

    public PagePresenter get(int index) {
        // An out-of-range index, such as -1 or size, gives null instead of an exception.
        return index >= 0 && index < size ? presenters.get(index) : null;
    }

    public void clear() {
        presenters.clear();
        size = 0;
    }
}
