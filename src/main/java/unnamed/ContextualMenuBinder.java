package unnamed;

import android.widget.ImageView;

/** Binds the page's menu button. */
public final class ContextualMenuBinder {
    public ToggleMenuItemMutations mutations;

    public void bind(ImageView button, ToggleMenuItemMutations mutations) {
        this.mutations = mutations;
    }
}
