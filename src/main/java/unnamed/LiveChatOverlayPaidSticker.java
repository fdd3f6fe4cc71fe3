/*
 * Builds the overlay paid sticker with its own layout. It gives the root view wrap-content margin
 * layout params, with margins taken from overlay dimension resources.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

public final class LiveChatOverlayPaidSticker extends LiveChatBasePaidSticker {
    public LiveChatOverlayPaidSticker(Context context, ChatOptions chatOptions, AccountProvider accountProvider, ImageLoader imageLoader, ThemeResourceRef themeResourceRef, DeviceCapabilities deviceCapabilities, Context overlayContext) {
        super(context, chatOptions, accountProvider, imageLoader, themeResourceRef, deviceCapabilities, overlayContext);
        Resources resources;
        // Resources come from the overlay context when the overlay is enabled and from the
        // ordinary context otherwise, so the dimensions are read under the matching configuration.
        if (deviceCapabilities.isOverlayEnabled()) {
            resources = overlayContext.getResources();
        } else {
            resources = context.getResources();
        }
        int dimension = resources.getDimensionPixelOffset(R.dimen.live_chat_overlay_vertical_margin);
        int dimension2 = resources.getDimensionPixelOffset(R.dimen.live_chat_overlay_horizontal_margin);
        // -2 is WRAP_CONTENT for both width and height. The margin values go horizontal, vertical,
        // horizontal, vertical; for example, a 16px horizontal and 8px vertical offset give 16, 8,
        // 16, 8.
        LayoutParamsUtil.apply(this.view, new MarginLayoutParamsSupplier(new ViewGroup.MarginLayoutParams(-2, -2)), new MarginValues(dimension2, dimension, dimension2, dimension), ViewGroup.MarginLayoutParams.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.live_chat_overlay_paid_sticker;
    }
}
