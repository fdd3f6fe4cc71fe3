package unnamed;

/** Stand-in for the blocks runtime's proxy that holds the details of the instance it stands for. */
public class ProxyHolder extends com.google.android.libraries.blocks.runtime.InstanceProxy {
    public ProxyDetails details;
}
