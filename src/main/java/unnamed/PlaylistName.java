package unnamed;

/** The name of a playlist kept on the device: its id, title, the account it was kept for, its second id and its thumbnail. */
public final class PlaylistName extends blhw {
    public static final PlaylistName DEFAULT_INSTANCE = new PlaylistName();
    public int presenceBits;
    public String playlistId = "";
    public String providerValue = "";
    public String secondaryId = "";
    public ProfilePhotoRenderer thumbnail;
    /** The playlist's title, as kept on the device. */
    public String title = "";

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new PlaylistNameBuilder((PlaylistName) copy);
    }
}
