/*
 * Wraps an InstanceProxy as a BaseClient; c() returns the proxy given at construction on every
 * call.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

/** The client of an elements home feed. */
public final class HomeFeedClient extends BaseClient {
    private final InstanceProxy proxy;

    public HomeFeedClient(InstanceProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public InstanceProxy c() {
        return proxy;
    }
}
