/*
 * Holds items in its own list and calls notifyChanged after each add or full replacement, so
 * observers of the source learn of those changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Items held in a list. */
public class ListItemSource extends ItemSource {
    private final List<Object> items = new ArrayList<>();

    @Override
    public List<Object> getItems() {
        // The live list itself is returned, so changes made to it directly do not call
        // notifyChanged.
        return items;
    }

    public final void add(Object item) {
        items.add(item);
        notifyChanged();
    }

    public final void setItems(Collection<?> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyChanged();
    }

    public final Object get(int position) {
        return items.get(position);
    }

    public final int size() {
        return items.size();
    }
}
