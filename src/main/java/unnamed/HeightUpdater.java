package unnamed;

import android.view.ViewGroup;

/** Sets the height in a view's layout params. */
public final class HeightUpdater {
    private final int height;

    public HeightUpdater(int height) {
        this.height = height;
    }

    public void update(ViewGroup.LayoutParams params) {
        params.height = height;
    }
}
