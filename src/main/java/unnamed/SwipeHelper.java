package unnamed;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

/** Lets the rows of a page that allows it be swiped to reveal their actions (context: its class name). */
public final class SwipeHelper {
    public void attach(SwipeLayout layout) {
        layout.setEnabled(true);
    }

    public void detach(SwipeLayout layout) {
        layout.j();
    }
}
