/*
 * Gathers what a section list controller is built from; each setter stores one part, and build
 * returns the SectionListConfig holding them.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/** Builds what a section list controller is made with. */
public interface SectionListConfigBuilder {
    void setSectionState(SectionState sectionState);

    /**
     * SectionListController sets its adapter on this list without checking for null, so it must be
     * set before build.
     */
    void setRecyclerView(RecyclerView recyclerView);

    void setCommandResolver(AccountProvider commandResolver);

    void setChipCloudController(Object chipCloudController);

    void setRefreshHandler(RefreshHandler refreshHandler);

    void setSectionSettings(SectionSettings sectionSettings);

    void setHeaderBinding(HeaderBinding headerBinding);

    void setContainerOptions(Object containerOptions);

    void setInteractionLogger(InteractionLogger interactionLogger);

    void setContentListener(BrowseContentListener contentListener);

    void setErrorHandler(BrowseErrorHandler errorHandler);

    void setHeaderContainer(ViewGroup headerContainer);

    /**
     * The supplier must give an Integer: SectionListController casts its value to use it as the
     * list's bottom padding and stops clipping rows to that padding.
     */
    void setBottomPaddingSupplier(java.util.function.Supplier bottomPaddingSupplier);

    void setSectionListListener(SectionListListener sectionListListener);

    void setSwipeRefreshController(SwipeRefreshController swipeRefreshController);

    void setNavigationController(NavigationController navigationController);

    void setElementConverter(ElementConverter elementConverter);

    void setPresenter(SectionListPresenter presenter);

    void setPresenterResolver(PresenterFactory presenterResolver);

    void setActionHandler(ActionHandler actionHandler);

    /**
     * Parts that were never set stay null in the built config.
     */
    SectionListConfig build();
}
