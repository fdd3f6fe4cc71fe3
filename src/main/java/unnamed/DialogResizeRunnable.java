/*
 * Fits a password-auth dialog to the current window, doing two passes on each run. The first pass
 * caps the popup root's width at dialog_width, narrowed further so a portrait margin stays free on
 * each side. The second pass sizes the scroll view that holds the dialog content. It wraps the
 * content when there is room, or pins it to the height left after the margins and the button bar.
 * Each pass writes layout params only when the value changes. rootView and activity are read from
 * the held dialog.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.ScrollView;

public final class DialogResizeRunnable implements Runnable {
    public final PasswordAuthDialog dialogHolder;
    public final View anchorView;

    public DialogResizeRunnable(PasswordAuthDialog dialog, View view) {
        dialogHolder = dialog;
        anchorView = view;
    }

    @Override
    public final void run() {
        PasswordAuthDialog dialog = dialogHolder;
        View anchor = anchorView;
        // Nothing is done unless the anchor exists and is still attached to a window.
        if (anchor == null) return;
        if (!anchor.isAttachedToWindow()) return;
        View popup = dialog.rootView;
        if (popup != null) {
            ViewGroup.LayoutParams params = popup.getLayoutParams();
            if (params != null) {
                Resources res = popup.getContext().getResources();
                int safeAreaSideMargin = res.getDimensionPixelSize(R.dimen.dialog_outside_padding_port);
                // Example: a 24 px margin on a 1080 px wide screen leaves 1032 px, so a 1200 px
                // dialog_width is clipped to 1032.
                int minWidth = safeAreaSideMargin * 2;
                int availableWidth = ScreenUtils.getScreenWidth(popup.getContext()) - minWidth;
                Resources res2 = popup.getContext().getResources();
                int finalWidth = Math.min(res2.getDimensionPixelSize(R.dimen.dialog_width), availableWidth);
                if (params.width != finalWidth) {
                    params.width = finalWidth;
                    popup.requestLayout();
                }
            }
        }
        // The height pass needs the same root view and params as the width pass and stops without
        // them.
        if (popup == null || popup.getLayoutParams() == null) return;
        Resources res = popup.getContext().getResources();
        View buttonBar = popup.findViewById(R.id.button_container);
        ScrollView scroller = popup.findViewById(R.id.unicorn_password_auth_scroll_view);
        int buttonHeight = 0;
        if (buttonBar != null) {
            buttonHeight = buttonBar.getHeight();
        }
        int topBottomPadding = res.getDimensionPixelSize(R.dimen.dialog_outside_padding_port) * 2;
        Activity activity = dialog.activity;
        int availableScreenHeight;
        // On API 30 and later, the height is the window bounds minus the system bar insets,
        // ignoring visibility, so hidden bars still count. Older releases take the display metrics
        // height as is.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
            WindowInsets insets = metrics.getWindowInsets();
            int types = WindowInsets.Type.systemBars();
            Insets barsInsets = insets.getInsetsIgnoringVisibility(types);
            int windowHeight = metrics.getBounds().height();
            availableScreenHeight = windowHeight - barsInsets.top - barsInsets.bottom;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getMetrics(metrics);
            availableScreenHeight = metrics.heightPixels;
        }
        // Clamped at zero so that a tall button bar on a short screen cannot give a negative
        // height. Example: a 2000 px screen, 48 px padding and a 150 px bar give 1802.
        int maxScrollHeight = Math.max(0, availableScreenHeight - topBottomPadding - buttonHeight);
        int maxDialogCap = res.getDimensionPixelSize(R.dimen.dialog_maximum_height);
        if (scroller == null) return;
        ViewGroup.LayoutParams scrollParams = scroller.getLayoutParams();
        if (scrollParams == null) return;
        // Wrap the content when there is enough room or it already fits; otherwise cap the height.
        boolean needsWrap = maxScrollHeight >= maxDialogCap;
        int contentHeight = 0;
        if (scroller.getChildCount() > 0) {
            contentHeight = scroller.getChildAt(0).getHeight();
        }
        // Content that already fits also wraps. With a 1802 px limit and a larger cap, 600 px of
        // content wraps, while 2500 px of content is pinned to 1802.
        needsWrap |= contentHeight <= maxScrollHeight;
        int targetHeight = maxScrollHeight;
        if (needsWrap) {
            // This is -2, the value of ViewGroup.LayoutParams.WRAP_CONTENT.
            targetHeight = 0xFFFFFFFE;
        }
        // setLayoutParams is called only when the height actually changes, so repeated runs with
        // the same result trigger no relayout.
        if (scrollParams.height != targetHeight) {
            scrollParams.height = targetHeight;
            scroller.setLayoutParams(scrollParams);
        }
    }
}
