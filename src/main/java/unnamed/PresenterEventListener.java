package unnamed;

import java.util.function.Consumer;

/** Once a tab's presenter showed its sections, the page is no longer pending. */
public final class PresenterEventListener implements Consumer<PagePresenter> {
    private final AbstractDetailPageFragment fragment;

    public PresenterEventListener(AbstractDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(PagePresenter presenter) {
        fragment.resetPendingState();
    }
}
