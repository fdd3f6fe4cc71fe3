/*
 * Lays out a membership message for the membership base class. It supplies the layout and the full
 * and top background drawables. It also supplies the top bar and its content, the bottom bar, and
 * the avatar, author, header text, header subtext and message views. The overlay subclass
 * overrides the layout and the two backgrounds but reuses the view lookups, which are final here.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class LiveChatMembershipItem extends LiveChatBaseMembershipItem {
    public LiveChatMembershipItem(Context context, ChatOptions chatOptions, ImageLoader imageLoader, ViewHelper viewHelper, AccountProvider accountProvider, IconResolver iconResolver) {
        super(context, chatOptions, imageLoader, viewHelper, accountProvider, iconResolver);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_chat_membership_item;
    }

    /**
     * Drawables come from this.view's resources, while the views below are looked up in
     * this.rootView.
     */
    @Override
    protected Drawable getFullBackground() {
        return this.view.getResources().getDrawable(R.drawable.live_chat_paid_message_full_background);
    }

    @Override
    protected Drawable getTopBackground() {
        return this.view.getResources().getDrawable(R.drawable.live_chat_paid_message_top_background);
    }

    /**
     * These getters are final, so subclasses share these ids and must supply a layout that
     * contains them.
     */
    @Override
    protected final View getBottomBar() {
        return this.rootView.findViewById(R.id.bottom_bar);
    }

    @Override
    protected final View getTopBar() {
        return this.rootView.findViewById(R.id.top_bar);
    }

    @Override
    protected final View getTopBarContent() {
        return this.rootView.findViewById(R.id.top_bar_content);
    }

    @Override
    protected final ImageView getAvatarView() {
        return (ImageView) this.rootView.findViewById(R.id.avatar);
    }

    @Override
    protected final TextView getAuthorView() {
        return (TextView) this.rootView.findViewById(R.id.author);
    }

    @Override
    protected final TextView getHeaderTextView() {
        return (TextView) this.rootView.findViewById(R.id.header_text);
    }

    @Override
    protected final TextView getHeaderSubtextView() {
        return (TextView) this.rootView.findViewById(R.id.header_subtext);
    }

    @Override
    protected final TextView getMessageView() {
        return (TextView) this.rootView.findViewById(R.id.message);
    }
}
