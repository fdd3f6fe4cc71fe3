package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the activity library's back press dispatcher: the last enabled callback takes a back press. */
public final class BackPressDispatcher {
    final List<yp> callbacks = new ArrayList<>();

    public void addCallback(Object owner, yp callback) {
        callback.f();
        callbacks.add(callback);
        callback.dispatcher = this;
    }

    /** Runs the last enabled callback; false when none took the press. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
