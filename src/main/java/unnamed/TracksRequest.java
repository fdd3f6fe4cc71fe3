package unnamed;

/** A request for one downloaded track, by id. */
public final class TracksRequest {
    public final String id;

    public TracksRequest(String id) {
        this.id = id;
    }
}
