package unnamed;

/** A downloads page's data for its block: the playlist, its track ids and statuses, texts, network and font scale. */
public final class DownloadResponse extends blhw {
    public static final DownloadResponse DEFAULT_INSTANCE = new DownloadResponse();
    public int bitField0;
    public PlaylistName playlistName;
    public ProtoList trackIds = ProtoList.EMPTY;
    public MusicStrings strings;
    public boolean radioOrEmpty;
    public boolean networkConnected;
    public ProtoMap trackStatuses = ProtoMap.EMPTY;
    public int version;
    public float fontScale;
    public ThumbnailSource thumbnail;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ResponseBuilder((DownloadResponse) copy);
    }
}
