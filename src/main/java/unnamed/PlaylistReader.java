package unnamed;

/** The playlist reader that the downloads block holds; it reads nothing from it yet. */
public final class PlaylistReader {
}
