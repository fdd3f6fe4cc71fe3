package unnamed;

/** A tab of the detail page that shows its sections ends the page's loading. */
public final class PageListenerImpl implements PageListener {
    private final AbstractDetailPageFragment fragment;

    public PageListenerImpl(AbstractDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageLoaded(PagePresenter presenter) {
        if (fragment.loadingPresenter != null) fragment.loadingPresenter.showContent();
    }
}
