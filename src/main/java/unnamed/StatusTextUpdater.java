package unnamed;

import android.widget.TextView;

/** Puts a status text in its view when run. */
public final class StatusTextUpdater implements Runnable {
    private final TextView view;
    private final int textId;

    public StatusTextUpdater(TextView view, int textId) {
        this.view = view;
        this.textId = textId;
    }

    @Override
    public void run() {
        view.setText(textId);
    }
}
