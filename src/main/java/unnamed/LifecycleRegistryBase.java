package unnamed;

/** The lifecycle of one owner. */
public class LifecycleRegistryBase extends ActivityLifecycle {
    public final Object owner;

    public LifecycleRegistryBase(Object owner) {
        this.owner = owner;
    }
}
