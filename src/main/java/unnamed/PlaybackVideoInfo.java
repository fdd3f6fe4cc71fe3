package unnamed;

/** What the player knows of the playing video: whether it is live, and whether a live stream can be rewound (DVR). */
public final class PlaybackVideoInfo {
    public boolean live;
    public boolean liveDvr;

    public static boolean isLive(PlaybackVideoInfo info) {
        return info.live;
    }

    public static boolean isLiveDvr(PlaybackVideoInfo info) {
        return info.liveDvr;
    }
}
