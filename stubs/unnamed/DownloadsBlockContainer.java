package unnamed;

import com.google.android.libraries.blocks.Container;

/** Stand-in for the blocks runtime's container of the downloads block: makes its client. */
public final class DownloadsBlockContainer implements Container {
    private final MusicServer server;

    public DownloadsBlockContainer(MusicServer server) {
        this.server = server;
    }

    @Override
    public Object a(Object factory) {
        return new DownloadsBlockClient(server);
    }
}
