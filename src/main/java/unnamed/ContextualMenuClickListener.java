package unnamed;

import android.view.View;

/** The page's menu button: logs its tap and opens the menu its binder holds. */
public final class ContextualMenuClickListener implements View.OnClickListener {
    private final WatchPagePresenter presenter;

    public ContextualMenuClickListener(WatchPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.logEvent(ElementType.DEFAULT_INSTANCE);
        ((ContextualMenuBinder) presenter.menuItemProvider.gG()).open(view);
    }
}
