package unnamed;

/** Hears the now-playing store change. */
public interface NowPlayingListener {
    void onNowPlayingChanged(NowPlayingInfo info);

    void onUpdateRequested();
}
