package unnamed;

/** A browse page of no other kind: an album or a playlist, for example. */
public final class DefaultFragment extends DetailBrowseFragment {
    @Override
    public String getBrowseId() {
        return "music_android_default";
    }
}
