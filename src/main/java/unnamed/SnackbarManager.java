package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shows snackbars at the foot of an activity's window: the text, and a button for the action that closes it. */
public final class SnackbarManager {
    private final Activity activity;

    public SnackbarManager(Activity activity) {
        this.activity = activity;
    }

    public SnackbarBuilder newSnackbar() {
        return new PlayerTopLeftOverlayPresenter();
    }

    public void show(SnackbarMessage message) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(Color.DKGRAY);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setText(message.text);
        bar.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (message.action != null) {
            Button action = new Button(activity);
            action.setText(message.actionText);
            action.setOnClickListener(view -> {
                content.removeView(bar);
                message.action.onClick(view);
            });
            bar.addView(action);
        }
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
