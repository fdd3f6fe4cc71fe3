package unnamed;

import com.google.android.libraries.blocks.Container;

/** The downloads block's client, made by the container. */
public final class ContainerClient implements ClientSupplier {
    private final Container container;

    public ContainerClient(Container container) {
        this.container = container;
    }

    @Override
    public Object get() {
        return container.a(MusicDownloadsBlock.class);
    }
}
