package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The data that page elements bind to, with the binding registries that use it. */
public final class BrowseDataSource {
    public final List<BindingRegistry> registries = new ArrayList<>();

    public void register(BindingRegistry registry) {
        registries.add(registry);
    }

    public void unregister(BindingRegistry registry) {
        registries.remove(registry);
    }
}
