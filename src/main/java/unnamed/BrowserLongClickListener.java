package unnamed;

import android.view.View;

/** Takes long presses on the page, so no text selection or link menu opens. */
public final class BrowserLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
