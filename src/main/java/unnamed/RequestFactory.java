package unnamed;

/** The repository's key of an entity, by its type: 318 is a playlist, any other a track. */
public final class RequestFactory {
    private RequestFactory() {}

    public static String create(int entityType, String id) {
        return entityType == 318 ? IdCodec.playlistKey(id) : IdCodec.trackKey(id);
    }
}
