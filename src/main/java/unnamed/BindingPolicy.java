package unnamed;

/** How eagerly a binding registry binds: 0 binds as items arrive. */
public final class BindingPolicy {
    public final int mode;

    public BindingPolicy(int mode) {
        this.mode = mode;
    }
}
