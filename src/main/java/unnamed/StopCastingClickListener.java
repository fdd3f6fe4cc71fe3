/*
 * On a tap, logs a click through the holder's controller's presenter, then ends casting through
 * that same controller.
 */
package unnamed;

import android.view.View;

/** Ends the cast session, or stops connecting. */
public final class StopCastingClickListener implements View.OnClickListener {
    private final StopCastingViewHolder holder;

    public StopCastingClickListener(StopCastingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The click is logged before casting stops, with the presenter's shuffleInteraction as the
        // logged element.
        holder.controller.presenter.logClick(holder.controller.presenter.shuffleInteraction);
        holder.controller.stopCasting();
    }
}
