package unnamed;

/** The helper of the app's player that the song picker holds; the preview plays on its own player. */
public final class MusicPlayerHelper {
}
