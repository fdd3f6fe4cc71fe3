package unnamed;

/** Hears the player's flags change. */
public interface PlaybackStateListener {
    void onPlaybackFlagsChanged(int flags);
}
