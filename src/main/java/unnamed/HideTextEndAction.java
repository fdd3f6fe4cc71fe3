package unnamed;

import android.widget.TextView;

/** Ends a text's fade out: gone and empty. */
public final class HideTextEndAction implements Runnable {
    private final TextView textView;

    public HideTextEndAction(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void run() {
        textView.setVisibility(android.view.View.GONE);
        textView.setText(null);
    }
}
