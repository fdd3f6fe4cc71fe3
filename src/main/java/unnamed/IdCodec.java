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

    /** The key of the ask page's box. */
    public static String searchBoxKey() {
        return "search_box";
    }
}
