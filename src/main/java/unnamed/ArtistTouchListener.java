package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Lets a line of the page (the artist's) scroll its long text under the finger. */
public class ArtistTouchListener implements View.OnTouchListener {
    public ArtistTouchListener(di activity) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.setSelected(true);
        return false;
    }
}
