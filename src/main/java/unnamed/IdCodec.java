package unnamed;

/** The keys under which the downloads repository keeps its entities. */
public final class IdCodec {
    private IdCodec() {}

    public static String trackKey(String id) {
        return "track:" + id;
    }

    public static String playlistKey(String id) {
        return "playlist:" + id;
    }

    public static String audioPlaylistKey(String id) {
        return "audio_playlist:" + id;
    }
}
