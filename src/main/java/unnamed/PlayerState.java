package unnamed;

/**
 * Where the player stands for the page under it: dismissed, or the mini player over the page; and
 * what it plays, as its controls show it: a song or video, an ad, or something it can't play.
 */
public enum PlayerState {
    DISMISSED,
    MINIMIZED,
    NORMAL(true, true, true, true, false, false),
    SPECIAL(true, false, false, true, false, true),
    UNSUPPORTED(false, false, true, false, true, false);

    public final boolean canPlay;
    public final boolean seekable;
    public final boolean showsSkipButtons;
    public final boolean showsTimeBar;
    public final boolean timeBarShown;
    public final boolean hidesControls;
    public final boolean pinsTimeBar = false;
    public final boolean extraFlag = false;
    public final int flags = 0;
    public final int barHeight = 0;
    public final float barAlpha = 1f;
    private final boolean ad;

    PlayerState() {
        this(false, false, false, false, false, false);
    }

    PlayerState(boolean canPlay, boolean seekable, boolean showsSkipButtons, boolean showsTimeBar, boolean hidesControls, boolean ad) {
        this.canPlay = canPlay;
        this.seekable = seekable;
        this.showsSkipButtons = showsSkipButtons;
        this.showsTimeBar = showsTimeBar;
        this.timeBarShown = showsTimeBar;
        this.hidesControls = hidesControls;
        this.ad = ad;
    }

    public boolean matches(PlayerState state) {
        return this == state;
    }

    /** None of these states is a loading one: a loading player is a buffering one. */
    public static boolean isLoading(PlayerState state) {
        return false;
    }

    /** None of these states is a live stream's. */
    public static boolean isLive(PlayerState state) {
        return false;
    }

    public static boolean isAd(PlayerState state) {
        return state.ad;
    }

    public static boolean isPreview(PlayerState state) {
        return false;
    }
}
