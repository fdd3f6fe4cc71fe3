/*
 * Binds an item that carries an avatar and a list of profile photos. The avatar goes through one
 * long-lived loader on the base avatar view, while each photo gets a newly created ImageView added
 * to the thumbnail holder. When at least one photo is bound, the holder is shown and the text view
 * hidden. Unbind clears the avatar, removes the added views and restores the hidden-holder,
 * visible-text state, so a reused view starts from that state.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Iterator;

public class LiveChatThumbnailStripPresenter extends BaseLiveChatThumbnailPresenter
{
    private final ThumbnailBinder avatarLoader;
    private final ImageLoader imageLoaderFactory;
    private final LinearLayout thumbnailHolder;

    public LiveChatThumbnailStripPresenter(
            final Context context,
            final ItemContext itemContext,
            final AccountProvider loggerProvider,
            final ImageLoader imageLoaderFactory,
            final ItemTracker itemTracker) {
        super(context, itemContext, loggerProvider, itemTracker);
        // This loader stays tied to avatarView for the presenter's lifetime, so unbind clears it
        // instead of replacing it.
        this.avatarLoader = ImageBinderFactory.create(imageLoaderFactory, this.avatarView);
        this.imageLoaderFactory = imageLoaderFactory;
        this.thumbnailHolder = (LinearLayout)this.view.findViewById(R.id.thumbnail_holder);
    }
    
    @Override
    public final void unbind(final ItemUnbindEvent itemUnbindEvent) {
        super.unbind(itemUnbindEvent);
        this.avatarLoader.clear();
        this.thumbnailHolder.removeAllViews();
        this.thumbnailHolder.setVisibility(View.GONE);
        this.textView.setVisibility(View.VISIBLE);
    }
    
    @Override
    public final void bindItem(final InteractionContext interactionContext, final Object o) {
        super.bindItem(interactionContext, (ThumbnailStripItem)o);
        // With an empty list nothing is added, and visibility stays as the previous unbind or the
        // layout left it.
        if (((ThumbnailStripItem)o).thumbnails.size() != 0) {
            final Iterator<ProfilePhotoRenderer> iterator = ((ThumbnailStripItem)o).thumbnails.iterator();
            while (iterator.hasNext()) {
                final ProfilePhotoRenderer profilePhotoRenderer = iterator.next();
                final Context context = this.context;
                final ImageView imageView = new ImageView(context);
                final TextContainer thumbnailInfo = profilePhotoRenderer.thumbnailInfo;
                // Bit 0x1 of the info flags gates the content description. A missing info or
                // accessibility run falls back to the default instance's text.
                if ((((thumbnailInfo == null) ? TextContainer.DEFAULT_INSTANCE : thumbnailInfo).flags & 0x1) != 0x0) {
                    final TextContainer thumbnailInfo2 = profilePhotoRenderer.thumbnailInfo;
                    final TextRun accessibility = ((thumbnailInfo2 == null) ? TextContainer.DEFAULT_INSTANCE : thumbnailInfo2).accessibility;
                    imageView.setContentDescription((accessibility == null) ? TextRun.DEFAULT_INSTANCE.text : accessibility.text);
                }
                // getDimension returns pixels as a float, which the cast truncates. The same value
                // is used for width and height, so each thumbnail is square.
                final int thumbnailSize = (int)context.getResources().getDimension(R.dimen.live_chat_ticker_thumbnail_size);
                this.thumbnailHolder.setVisibility(View.VISIBLE);
                this.thumbnailHolder.addView((View)imageView, thumbnailSize, thumbnailSize);
                // No reference to this per-view binder is kept, so unbind depends on
                // removeAllViews to drop these images.
                ImageBinderFactory.create(this.imageLoaderFactory, imageView).bind(profilePhotoRenderer);
            }
            this.textView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void bindAvatar(final Object o) {
        final ProfilePhotoRenderer avatar = ((ThumbnailStripItem)o).avatar;
        ProfilePhotoRenderer profilePhotoRenderer;
        // A missing avatar binds the default renderer, so the loader never receives null.
        if (avatar == null) {
            profilePhotoRenderer = ProfilePhotoRenderer.DEFAULT_INSTANCE;
        }
        else {
            profilePhotoRenderer = avatar;
        }
        this.avatarLoader.bind(profilePhotoRenderer);
    }
}
