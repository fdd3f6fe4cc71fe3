package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The data bindings of the elements a page shows, registered with their data source. */
public class BindingRegistry {
    public final BrowseDataSource owner;
    public final List bindings = new ArrayList();
    public final List pendingBindings = new ArrayList();
    public int bindingCount;
    public boolean initialized;

    public BindingRegistry(BrowseDataSource owner) {
        this.owner = owner;
    }

    /** Lets go of every binding and leaves the data source. */
    public void dispose() {
        bindings.clear();
        pendingBindings.clear();
        bindingCount = 0;
        initialized = false;
        owner.unregister(this);
    }
}
