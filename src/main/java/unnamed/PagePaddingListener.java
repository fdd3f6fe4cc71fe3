package unnamed;

import android.view.View;

import java.util.function.Consumer;

/** Gives the page's list its side padding once it shows its sections. */
public final class PagePaddingListener implements Consumer<PagePresenter> {
    private final int padding;

    public PagePaddingListener(AbstractDetailPageFragment fragment, int padding) {
        this.padding = padding;
    }

    @Override
    public void accept(PagePresenter presenter) {
        View list = presenter.view;
        if (list != null) list.setPaddingRelative(padding, list.getPaddingTop(), padding, list.getPaddingBottom());
    }
}
