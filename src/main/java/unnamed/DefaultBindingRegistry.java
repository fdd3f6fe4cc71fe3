package unnamed;

/** A binding registry with a binding policy. */
public final class DefaultBindingRegistry extends BindingRegistry {
    public BindingPolicy policy;

    public DefaultBindingRegistry(BrowseDataSource owner) {
        super(owner);
    }

    public void setPolicy(BindingPolicy policy) {
        this.policy = policy;
    }
}
