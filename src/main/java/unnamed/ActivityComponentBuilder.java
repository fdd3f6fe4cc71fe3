package unnamed;

import com.google.android.apps.youtube.music.playlist.customthumbnail.CustomThumbnailCreationActivity;

/** An activity's component: makes the peers of the activities that ask for them. */
public final class ActivityComponentBuilder implements GeneratedComponent, CustomThumbnailComponent {
    private final BaseActivity activity;

    public ActivityComponentBuilder(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public CustomThumbnailPeer getPeer() {
        return new CustomThumbnailPeer((CustomThumbnailCreationActivity) activity);
    }
}
