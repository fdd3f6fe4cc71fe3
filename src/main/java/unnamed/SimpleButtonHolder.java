package unnamed;

import android.view.View;

/** Holds a button that is one view. */
public final class SimpleButtonHolder implements ButtonHolder {
    public final View view;

    public SimpleButtonHolder(View view) {
        this.view = view;
    }
}
