package unnamed;

import anddea.youtube.music.R;

import com.google.android.apps.youtube.music.playlist.customthumbnail.CustomThumbnailCreationActivity;

/** The parts of the custom thumbnail screen: its layout and its presenter. */
public final class CustomThumbnailPeer {
    public final CustomThumbnailCreationActivity creationActivity;
    /** Set by the activity once the peer is made; the same activity. */
    public CustomThumbnailCreationActivity activity;
    public final int contentView = R.layout.custom_thumbnail_creation;
    public final ValueProvider presenterProvider;

    public CustomThumbnailPeer(CustomThumbnailCreationActivity creationActivity) {
        this.creationActivity = creationActivity;
        CustomThumbnailPresenter presenter = new CustomThumbnailPresenter(creationActivity, new DialogBuilderFactory());
        this.presenterProvider = () -> presenter;
    }
}
