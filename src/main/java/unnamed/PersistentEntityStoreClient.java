package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

/** The blocks client of the watch page's entity store. */
public final class PersistentEntityStoreClient extends BaseClient {
    @Override
    public InstanceProxy c() {
        return new InstanceProxy();
    }
}
