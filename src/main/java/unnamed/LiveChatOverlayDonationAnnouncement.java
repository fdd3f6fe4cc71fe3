/*
 * Names the overlay donation announcement layout and its avatar, subtext and text views for the
 * inherited announcement base, passing the constructor's arguments straight through.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Uses the same ids as the non-overlay donation announcement, so the overlay layout must define
 * avatar, subtext and text.
 */
public final class LiveChatOverlayDonationAnnouncement extends LiveChatBaseAnnouncement {
    @Override
    protected final int getLayoutId() {
        return R.layout.live_chat_overlay_donation_announcement;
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

    public LiveChatOverlayDonationAnnouncement(Context context, ImageLoader imageLoader, AccountProvider accountProvider, ChatOptions chatOptions) {
        super(context, imageLoader, accountProvider, chatOptions);
    }
}
