package unnamed;

import android.view.View;

/** The view that shows a page's header content. */
public final class HeaderContainer {
    private final View contentView;

    public HeaderContainer(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }
}
