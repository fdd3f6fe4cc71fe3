package unnamed;

/** The texts a section of playlists shows: the kinds of item, and its actions and their toasts. */
public final class Labels extends blhw {
    public static final Labels DEFAULT_INSTANCE = new Labels();
    public int presenceBits;
    public String podcastLabel = "";
    public String playlistLabel = "";
    public String epLabel = "";
    public String singleLabel = "";
    public String albumLabel = "";
    public String shufflePlayLabel = "";
    public String playNextLabel = "";
    public String playNextToast = "";
    public String addToQueueLabel = "";
    public String addToQueueToast = "";
    public String removeFromOfflineLabel = "";

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new LabelsBuilder((Labels) copy);
    }
}
