package unnamed;

import android.view.View;

/** The taste picker's "Done" control: enabled once enough tiles are picked. */
public final class GroupController {
    public boolean enabled = true;
    public View view;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (view != null) {
            view.setEnabled(enabled);
        }
    }
}
