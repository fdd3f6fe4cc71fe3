/*
 * Reuses the membership item with the overlay layout and overlay background drawables, and reports
 * itself as an overlay. All view lookups are inherited from LiveChatMembershipItem.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class LiveChatOverlayMembershipItem extends LiveChatMembershipItem {
    public LiveChatOverlayMembershipItem(Context context, ChatOptions chatOptions, ImageLoader imageLoader, ViewHelper viewHelper, AccountProvider accountProvider, IconResolver iconResolver) {
        super(context, chatOptions, imageLoader, viewHelper, accountProvider, iconResolver);
    }

    /**
     * The overlay layout must contain every id that the inherited final getters look up.
     */
    @Override
    protected final int getLayoutId() {
        return R.layout.live_chat_overlay_membership_item;
    }

    @Override
    protected final boolean isOverlay() {
        return true;
    }

    @Override
    protected final Drawable getFullBackground() {
        return this.view.getResources().getDrawable(R.drawable.live_chat_overlay_paid_message_full_background);
    }

    @Override
    protected final Drawable getTopBackground() {
        return this.view.getResources().getDrawable(R.drawable.live_chat_overlay_paid_message_top_background);
    }
}
