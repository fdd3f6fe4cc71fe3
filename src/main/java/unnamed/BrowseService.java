package unnamed;

import java.io.IOException;

/** Sends browse requests to the server; without a network they fail. */
public final class BrowseService {
    private final BrowseEndpointServer server;
    private final DurationFormatter network;

    public BrowseService(BrowseEndpointServer server, DurationFormatter network) {
        this.server = server;
        this.network = network;
    }

    public BrowseResponse browse(String browseId) throws IOException {
        // The device files page lists what the device's media store holds, so it needs no network.
        if (!network.isOnline() && !LibraryTabSet.sideloadedBrowseIds.contains(browseId)) throw new NetworkException("No network");
        return server.browse(browseId, network.getId());
    }
}
