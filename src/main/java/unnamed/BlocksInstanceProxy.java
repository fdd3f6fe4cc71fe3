package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;

/** A proxy of a blocks instance. */
public final class BlocksInstanceProxy extends InstanceProxy {
    public final BlocksInstance delegate;

    public BlocksInstanceProxy(BlocksInstance delegate) {
        this.delegate = delegate;
    }
}
