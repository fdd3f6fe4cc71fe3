package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;

/** A proxy of an instance that runs in process. */
public final class LocalInstanceProxy extends InstanceProxy {
    public final LocalInstance instance;

    public LocalInstanceProxy(LocalInstance instance) {
        this.instance = instance;
    }
}
