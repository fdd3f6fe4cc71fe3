package unnamed;

/** Opens an artist's page. */
public final class ArtistPageNavigator {
}
