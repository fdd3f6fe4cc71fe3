/*
 * Creates its round image view once and routes each bind through a thumbnail binder tied to that
 * view; unbind clears the image so a reused row shows no stale avatar.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.common.ui.CircularImageView;

/** Shows a row's avatar thumbnail in a round image view. */
public final class AvatarPresenter {
    public final CircularImageView view;
    private final ThumbnailBinder binder;

    public AvatarPresenter(Context context, ImageLoader imageLoader) {
        this.view = new CircularImageView(context);
        this.binder = new ThumbnailBinder(imageLoader, view);
    }

    public void bind(InteractionContext interactionContext, AvatarProto avatar) {
        // An avatar without a thumbnail gets the default profile photo, so the binder is never
        // given null.
        binder.setThumbnail(avatar.thumbnail == null ? ProfilePhotoRenderer.DEFAULT_INSTANCE : avatar.thumbnail);
    }

    public void unbind(ItemUnbindEvent itemUnbindEvent) {
        binder.clear();
    }
}
