package unnamed;

import java.util.List;
import java.util.function.Consumer;

/** Adds each value it takes to its list. */
public final class ItemCollector implements Consumer<Object> {
    private final List<Object> items;

    public ItemCollector(List<Object> items) {
        this.items = items;
    }

    @Override
    public void accept(Object item) {
        items.add(item);
    }
}
