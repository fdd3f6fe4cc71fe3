package unnamed;

/** An artist or podcast page. */
public final class GenericFragment extends DetailBrowseFragment {
    @Override
    public String getBrowseId() {
        return "music_android_generic";
    }
}
