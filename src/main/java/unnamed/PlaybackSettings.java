package unnamed;

/** The playback settings that the offline settings peer holds; the settings read nothing from it yet. */
public final class PlaybackSettings {
}
