package unnamed;

import android.support.v7.widget.RecyclerView;

/** As the list scrolls, the app bar fades in over the header. */
public final class ScrollCallback extends ScrollListener {
    private final AppBarHeaderPresenter presenter;

    public ScrollCallback(AppBarHeaderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        presenter.subscribe();
    }
}
