/*
 * Keeps its items in a private list and tells every registered observer after each add, set,
 * remove or clear; reads go straight to that list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** The items a list shows, which tells its observers of each change, and the page's list controller. */
public class ItemList extends AbstractList<Object> {
    private final List<Object> items = new ArrayList<>();
    private final List<ItemListObserver> observers = new ArrayList<>();
    public ListController controller;

    public final void registerObserver(ItemListObserver observer) {
        // No duplicate check: an observer registered twice hears each change twice.
        observers.add(observer);
    }

    public final void setController(ListController controller) {
        this.controller = controller;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object item) {
        // AbstractList's add(Object) and addAll route through here, so adding n items notifies
        // observers n times.
        items.add(index, item);
        changed();
    }

    @Override
    public Object set(int index, Object item) {
        Object old = items.set(index, item);
        changed();
        return old;
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        changed();
        return old;
    }

    @Override
    public void clear() {
        items.clear();
        changed();
    }

    private void changed() {
        // A copy is iterated, so an observer that registers another during onChanged does not
        // break the loop.
        for (ItemListObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }
}
