package unnamed;

/** The texts of a song's action bar: like (with its count), dislike, save, share, lyrics, and the song/video switch. */
public final class VideoActionsData extends blhw {
    public static final VideoActionsData DEFAULT_INSTANCE = new VideoActionsData();
    public int bitField0_;
    public String videoId = "";
    public String likesCountText = "";
    public String likeText = "";
    public String dislikeText = "";
    public String saveText = "";
    public String saveToPlaylistText = "";
    public String shareText = "";
    public String shareAccessibilityText = "";
    public String lyricsText = "";
    public String lyricsAccessibilityText = "";
    public AudioVideoSwitcherData audioVideoSwitcher;
    public int musicVideoType;
    public boolean lyricsUnavailable;
    public String lyricsUnavailableText = "";

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new VideoActionsDataBuilder((VideoActionsData) copy);
    }
}
