package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** The player's controls overlay, as the watch page reaches it: its artwork, which it can reset. */
public interface PlayerOverlay {
    ImageView thumbnailView();

    Context getContext();

    void resetThumbnail();
}
