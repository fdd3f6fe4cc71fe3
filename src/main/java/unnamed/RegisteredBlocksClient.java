/*
 * Gives the blocks runtime an instance proxy backed by a local instance, which each client creates
 * once.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

/** The page's blocks client, run in process. */
public final class RegisteredBlocksClient extends BaseClient {
    private final LocalInstanceProxy proxy = new LocalInstanceProxy(new LocalInstance());

    /**
     * Every call returns the same proxy.
     */
    @Override
    public InstanceProxy c() {
        return proxy;
    }
}
