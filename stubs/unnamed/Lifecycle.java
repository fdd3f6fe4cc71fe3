package unnamed;

/** Stand-in for the lifecycle library's Lifecycle: observers of an owner's life. */
public abstract class Lifecycle {
    public abstract void addObserver(Object observer);
}
