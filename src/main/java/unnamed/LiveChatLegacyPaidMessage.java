/*
 * Describes a legacy paid-message row for the paid-message base: its layout, a sponsor thumbnail
 * and two text views. Profile photos reach the thumbnail through one ThumbnailBinder built in the
 * constructor, and unbind clears that binder.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

public final class LiveChatLegacyPaidMessage extends LiveChatPaidMessageView {
    private final ThumbnailBinder thumbnailBinder;

    @Override
    protected final int getLayoutResId() {
        return R.layout.live_chat_legacy_paid_message;
    }

    @Override
    protected final ImageView getIconView() {
        return (ImageView) this.view.findViewById(R.id.sponsor_thumbnail);
    }

    @Override
    protected final TextView getSubtitleView() {
        return (TextView) this.view.findViewById(R.id.detail_text);
    }

    @Override
    protected final TextView getTitleView() {
        return (TextView) this.view.findViewById(R.id.event_text);
    }

    public LiveChatLegacyPaidMessage(Context context, ImageLoader imageLoader) {
        super(context);
        // Reads this.iconView right after super(context), so the thumbnail view the binder keeps
        // is whatever the base set during construction.
        this.thumbnailBinder = new ThumbnailBinder(imageLoader, this.iconView);
    }

    @Override
    protected final void bindImage(ProfilePhotoRenderer profilePhotoRenderer) {
        this.thumbnailBinder.bind(profilePhotoRenderer);
    }

    @Override
    public final void unbind(ItemUnbindEvent itemUnbindEvent) {
        // Only the thumbnail is cleared; the text views keep their content.
        this.thumbnailBinder.clear();
    }
}
