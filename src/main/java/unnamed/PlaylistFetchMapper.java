package unnamed;

/** The playlist fetched, or null when it is not kept. */
public final class PlaylistFetchMapper extends OnSuccessMapper {
}
