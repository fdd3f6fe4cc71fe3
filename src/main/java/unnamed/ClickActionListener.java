/*
 * Adapts a Runnable to a View click listener, running it on each click whatever view was clicked.
 */
package unnamed;

import android.view.View;

/** Runs a row's click action. */
public final class ClickActionListener implements View.OnClickListener {
    private final Runnable action;

    public ClickActionListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.run();
    }
}
