package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the lifecycle library's LifecycleRegistry: holds the observers of its owner. */
public class LifecycleRegistry extends Lifecycle {
    public final Object owner;
    public final List<Object> observers = new ArrayList<>();

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(Object observer) {
        observers.add(observer);
    }
}
