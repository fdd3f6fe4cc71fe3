/*
 * Shows one snackbar at a time over the activity's content view. show first removes any bar
 * already showing, then inflates and fills a new one and adds it at the bottom. dismiss removes
 * whichever bar is current.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shows snackbars at the bottom of the activity, one at a time; a tap on the action runs it and hides the bar. */
public final class SnackbarManager {
    private final Activity activity;
    /**
     * The bar now showing, or null; the timer and dismiss check against it.
     */
    private View shown;

    public SnackbarManager(Activity activity) {
        this.activity = activity;
    }

    public SnackbarBuilder newSnackbar() {
        // Returns a new builder on each call.
        return new PlayerTopLeftOverlayPresenter();
    }

    public void show(SnackbarMessage message) {
        // Removes the previous bar, so at most one is on screen.
        dismiss();
        LinearLayout bar = (LinearLayout) View.inflate(activity, R.layout.snackbar, null);
        ((TextView) bar.findViewById(R.id.snackbar_text)).setText(message.text);
        Button action = bar.findViewById(R.id.snackbar_action);
        // With no action, the button is hidden and cannot be tapped.
        action.setVisibility(message.action == null ? View.GONE : View.VISIBLE);
        action.setText(message.actionText);
        action.setOnClickListener(view -> {
            // The bar is removed before the action runs.
            dismiss();
            message.action.onClick(view);
        });
        shown = bar;
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(bar, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        // A duration of -2 stays until dismissed; 0 lasts 2750 ms and any other value 1500 ms. The
        // shown == bar check keeps an old timer from removing a newer bar.
        if (message.duration != -2) bar.postDelayed(() -> { if (shown == bar) dismiss(); }, message.duration == 0 ? 2750 : 1500);
    }

    public void dismiss() {
        // The parent check covers a bar that was already taken out of its container.
        if (shown != null && shown.getParent() != null) ((FrameLayout) shown.getParent()).removeView(shown);
        shown = null;
    }
}
