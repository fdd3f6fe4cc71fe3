/*
 * Builds the standard paid sticker and keeps its background layout view. On reset, after the base
 * reset, it clears both the root and that layout's background colours.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.RelativeLayout;

public final class LiveChatPaidSticker extends LiveChatBasePaidSticker {
    private final RelativeLayout stickerBackground;

    public LiveChatPaidSticker(Context context, ChatOptions chatOptions, AccountProvider accountProvider, ImageLoader imageLoader, ThemeResourceRef themeResourceRef, DeviceCapabilities deviceCapabilities, Context overlayContext) {
        super(context, chatOptions, accountProvider, imageLoader, themeResourceRef, deviceCapabilities, overlayContext);
        this.stickerBackground = (RelativeLayout) this.view.findViewById(R.id.live_chat_sticker_background);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.live_chat_paid_sticker;
    }

    @Override
    public final void reset(ItemUnbindEvent event) {
        super.reset(event);
        // The cast below requires the sticker background to be a GradientDrawable. Setting 0 makes
        // both colours fully transparent, so the old sticker's colour doesn't show under the next
        // one.
        this.view.setBackgroundColor(0);
        ((GradientDrawable) this.stickerBackground.getBackground()).setColor(0);
    }
}
