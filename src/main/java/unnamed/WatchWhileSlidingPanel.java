package unnamed;

import android.view.View;
import android.view.Window;

/** The sheet of the player's tabs, which slides up over the watch-while layout: shut, or open at a state. */
public final class WatchWhileSlidingPanel implements SlidingPanel {
    public final Window window;
    public final View layout;
    public boolean open;
    public int state;

    public WatchWhileSlidingPanel(Window window, View layout) {
        this.window = window;
        this.layout = layout;
    }

    @Override
    public void close() {
        open = false;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }
}
