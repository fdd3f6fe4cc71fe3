package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for the runtime that renders the device's sections: prepares the client that turns a section's data into rows. */
public final class SectionService {
    private final MusicServer server;

    public SectionService(MusicServer server) {
        this.server = server;
    }

    public CompletableFuture<Object> fetch() {
        return CompletableFuture.completedFuture(new SectionClient(server));
    }
}
