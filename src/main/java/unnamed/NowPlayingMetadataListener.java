package unnamed;

/** Hears the playing song's metadata change, with the reason's flags. */
public interface NowPlayingMetadataListener {
    void onMetadataChanged(int reason);
}
