/*
 * Inflates a membership row once from the subclass's layout and fills it from a MembershipRenderer
 * on each bind. The author, header and subtext go through setTextOrHide, and the photo falls back
 * to a default. Whether a message exists decides the layout. With a message, the top bar gets the
 * top-only drawable and the bottom bar shows the message on a darker copy of the membership
 * colour. Without one, the top bar gets the full drawable and the bottom bar is gone. Unbinding
 * clears only the photo.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A membership's row: the top bar (photo, author, header and subtext) on the membership's colour,
 * and, when the member wrote a message, a bottom bar under it; alone, the top bar takes the full background.
 */
public abstract class LiveChatBaseMembershipItem implements BindableItem {
    protected final View view;
    protected final View rootView;
    private final AccountProvider accountProvider;
    private final ThumbnailBinder avatar;

    protected LiveChatBaseMembershipItem(Context context, ChatOptions chatOptions, ImageLoader imageLoader, ViewHelper viewHelper, AccountProvider accountProvider, IconResolver iconResolver) {
        // getLayoutId and getAvatarView are called before any subclass field is set, so their
        // answers must not depend on subclass fields.
        this.view = View.inflate(context, getLayoutId(), null);
        this.rootView = view;
        this.accountProvider = accountProvider;
        this.avatar = new ThumbnailBinder(imageLoader, getAvatarView());
    }

    protected abstract int getLayoutId();

    protected abstract Drawable getFullBackground();

    protected abstract Drawable getTopBackground();

    protected abstract View getBottomBar();

    protected abstract View getTopBar();

    protected abstract View getTopBarContent();

    protected abstract ImageView getAvatarView();

    protected abstract TextView getAuthorView();

    protected abstract TextView getHeaderTextView();

    protected abstract TextView getHeaderSubtextView();

    protected abstract TextView getMessageView();

    /** Whether the row is drawn in the overlay chat. */
    protected boolean isOverlay() {
        return false;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        MembershipRenderer renderer = (MembershipRenderer) model;
        ErrorToaster.setTextOrHide(getAuthorView(), FormattedTextConverter.toSpanned(renderer.author, accountProvider, false));
        ErrorToaster.setTextOrHide(getHeaderTextView(), FormattedTextConverter.toSpanned(renderer.headerText, accountProvider, false));
        ErrorToaster.setTextOrHide(getHeaderSubtextView(), FormattedTextConverter.toSpanned(renderer.headerSubtext, accountProvider, false));
        avatar.bind(renderer.photo == null ? ProfilePhotoRenderer.DEFAULT : renderer.photo);
        boolean hasMessage = renderer.message != null;
        // mutate gives this drawable its own state, so tinting it does not change other drawables
        // loaded from the same resource.
        Drawable background = (hasMessage ? getTopBackground() : getFullBackground()).mutate();
        background.setTint(renderer.color);
        getTopBar().setBackground(background);
        getBottomBar().setVisibility(hasMessage ? View.VISIBLE : View.GONE);
        if (hasMessage) {
            // Keeps the colour's RGB and sets its alpha to 0xB0 (176 of 255, about 69% opaque);
            // for example, 0xFF2196F3 becomes 0xB02196F3.
            getBottomBar().setBackgroundColor(renderer.color & 0x00FFFFFF | 0xB0000000);
            getMessageView().setText(FormattedTextConverter.toSpanned(renderer.message, accountProvider, false));
        }
    }

    @Override
    public void unbind(ItemUnbindEvent event) {
        avatar.clear();
    }
}
