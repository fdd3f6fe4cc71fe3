/*
 * Names the donation announcement layout and the avatar, subtext and text views inside it for the
 * inherited announcement base. The constructor passes the context, image loader, account provider
 * and chat options straight to that base.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Each getter searches this.view, so these ids must exist in the layout that getLayoutId names.
 */
public final class LiveChatDonationAnnouncement extends LiveChatBaseAnnouncement {
    @Override
    protected final int getLayoutId() {
        return R.layout.live_chat_donation_announcement;
    }

    @Override
    protected final ImageView getAvatarView() {
        return (ImageView) this.view.findViewById(R.id.avatar);
    }

    @Override
    protected final TextView getSubtextView() {
        return (TextView) this.view.findViewById(R.id.subtext);
    }

    @Override
    protected final TextView getTextView() {
        return (TextView) this.view.findViewById(R.id.text);
    }

    public LiveChatDonationAnnouncement(Context context, ImageLoader imageLoader, AccountProvider accountProvider, ChatOptions chatOptions) {
        super(context, imageLoader, accountProvider, chatOptions);
    }
}
