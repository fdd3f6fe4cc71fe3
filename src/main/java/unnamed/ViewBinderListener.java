package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.function.Consumer;

/** Once a presenter showed its sections, its list is tracked. */
public final class ViewBinderListener implements Consumer<PagePresenter> {
    private final RecyclerAttacher attacher;

    public ViewBinderListener(RecyclerAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void accept(PagePresenter presenter) {
        if (attacher != null) attacher.attach((RecyclerView) presenter.view);
    }
}
