package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A run of items of a list: the adapter shows its sources one after another and hears when one changes. */
public abstract class ItemSource {
    private final List<Runnable> observers = new ArrayList<>();

    public abstract List<Object> getItems();

    public final void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public final void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    protected final void notifyChanged() {
        for (Runnable observer : new ArrayList<>(observers)) observer.run();
    }
}
