/*
 * Inflates a donation announcement's row once from the subclass's layout and refills it for each
 * renderer. The text and subtext are turned into spans and passed to setTextOrHide, the photo
 * falls back to the default profile photo, and the row takes the renderer's background colour.
 * Unbinding clears the photo and the colour, so a reused row starts bare.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A donation announcement's row: the donor's photo, the text and the amount line, on the announcement's colour. */
public abstract class LiveChatBaseAnnouncement implements BindableItem {
    protected final View view;
    private final AccountProvider accountProvider;
    private final ThumbnailBinder avatar;

    protected LiveChatBaseAnnouncement(Context context, ImageLoader imageLoader, AccountProvider accountProvider, ChatOptions chatOptions) {
        // getLayoutId and getAvatarView run here, before any subclass field is set, so their
        // answers must not depend on subclass fields.
        this.view = View.inflate(context, getLayoutId(), null);
        this.accountProvider = accountProvider;
        this.avatar = new ThumbnailBinder(imageLoader, getAvatarView());
    }

    protected abstract int getLayoutId();

    protected abstract ImageView getAvatarView();

    protected abstract TextView getSubtextView();

    protected abstract TextView getTextView();

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        DonationAnnouncementRenderer renderer = (DonationAnnouncementRenderer) model;
        ErrorToaster.setTextOrHide(getTextView(), FormattedTextConverter.toSpanned(renderer.text, accountProvider, false));
        ErrorToaster.setTextOrHide(getSubtextView(), FormattedTextConverter.toSpanned(renderer.subtext, accountProvider, false));
        avatar.bind(renderer.photo == null ? ProfilePhotoRenderer.DEFAULT : renderer.photo);
        view.setBackgroundColor(renderer.backgroundColor);
    }

    @Override
    public void unbind(ItemUnbindEvent event) {
        avatar.clear();
        // 0 is a fully transparent colour, which removes the announcement's colour.
        view.setBackgroundColor(0);
    }
}
