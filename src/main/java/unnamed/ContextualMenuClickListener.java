package unnamed;

import android.view.View;

/** The page's menu button: logs its tap (its menu is bound by the contextual menu binder). */
public final class ContextualMenuClickListener implements View.OnClickListener {
    private final WatchPagePresenter presenter;

    public ContextualMenuClickListener(WatchPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.logEvent(ElementType.DEFAULT_INSTANCE);
    }
}
