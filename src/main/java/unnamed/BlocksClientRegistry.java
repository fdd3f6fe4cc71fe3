/*
 * Holds the page's blocks container and the clients registered with it, in order of registration.
 * A null client is refused with an IllegalStateException and is not added.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;

import java.util.ArrayList;
import java.util.List;

/** The blocks clients that the page made with its container. */
public final class BlocksClientRegistry {
    public final Container container;
    public final List<BaseClient> clients = new ArrayList<>();

    public BlocksClientRegistry(Container container) {
        this.container = container;
    }

    public void register(BaseClient client) {
        if (client == null) throw new IllegalStateException("No client to register.");
        clients.add(client);
    }
}
