package unnamed;

import android.support.v7.widget.RecyclerView;

/** What a section list controller is built with. */
public final class SectionListConfig {
    public SectionState sectionState;
    public RecyclerView recyclerView;
    public AccountProvider commandResolver;
    public Object chipCloudController;
    public RefreshHandler refreshHandler;
    public SectionSettings sectionSettings;
    public HeaderBinding headerBinding;
    public Object containerOptions;
    public InteractionLogger interactionLogger;
    public BrowseContentListener contentListener;
    public BrowseErrorHandler errorHandler;
    public android.view.ViewGroup headerContainer;
    public SectionListListener sectionListListener;
    public NavigationController navigationController;
    public ElementConverter elementConverter;
    public SectionListPresenter presenter;
    public PresenterFactory presenterResolver;
    public ActionHandler actionHandler;
    public SwipeRefreshController swipeRefreshController;
    /** The bottom padding in pixels, so that the last rows scroll clear of the bottom bar. */
    public java.util.function.Supplier bottomPaddingSupplier;
}
