package unnamed;

/** What the action bar's mapper reads: the activity, the song's type and the settings. */
public final class PlayerActionsPresenter {
    public final di activity;
    public final cicl settingsProvider;
    public MusicVideoType musicVideoType = MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN;

    public PlayerActionsPresenter(di activity, cicl settingsProvider) {
        this.activity = activity;
        this.settingsProvider = settingsProvider;
    }
}
