/*
 * Fills one SectionListConfig, created with the builder, field by field, for a section list. Each
 * setter stores its argument in one field, overwriting any earlier value, and nulls are stored as
 * given. Call order doesn't matter, and fields never set keep what SectionListConfig starts with.
 * build hands back the config object itself.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/** Builds a section list config field by field. */
public final class DefaultSectionListConfigBuilder implements SectionListConfigBuilder {
    /**
     * Single target of all the setters; it lives as long as the builder and is shared with whoever
     * calls build.
     */
    private final SectionListConfig config = new SectionListConfig();

    @Override
    public void setSectionState(SectionState sectionState) {
        config.sectionState = sectionState;
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        config.recyclerView = recyclerView;
    }

    /**
     * The resolver is typed as an AccountProvider and stored as such; no conversion happens here.
     */
    @Override
    public void setCommandResolver(AccountProvider commandResolver) {
        config.commandResolver = commandResolver;
    }

    /**
     * Typed as Object, so the compiler accepts any value here; a wrong type only shows where the
     * config's reader uses the field.
     */
    @Override
    public void setChipCloudController(Object chipCloudController) {
        config.chipCloudController = chipCloudController;
    }

    @Override
    public void setRefreshHandler(RefreshHandler refreshHandler) {
        config.refreshHandler = refreshHandler;
    }

    @Override
    public void setSectionSettings(SectionSettings sectionSettings) {
        config.sectionSettings = sectionSettings;
    }

    @Override
    public void setHeaderBinding(HeaderBinding headerBinding) {
        config.headerBinding = headerBinding;
    }

    /**
     * Also typed as Object, so any value is accepted here and checked only where it is used.
     */
    @Override
    public void setContainerOptions(Object containerOptions) {
        config.containerOptions = containerOptions;
    }

    @Override
    public void setInteractionLogger(InteractionLogger interactionLogger) {
        config.interactionLogger = interactionLogger;
    }

    @Override
    public void setContentListener(BrowseContentListener contentListener) {
        config.contentListener = contentListener;
    }

    @Override
    public void setErrorHandler(BrowseErrorHandler errorHandler) {
        config.errorHandler = errorHandler;
    }

    @Override
    public void setHeaderContainer(ViewGroup headerContainer) {
        config.headerContainer = headerContainer;
    }

    /**
     * The raw Supplier carries no element type, so what it supplies is cast only by the code that
     * reads the field.
     */
    @Override
    public void setBottomPaddingSupplier(java.util.function.Supplier bottomPaddingSupplier) {
        config.bottomPaddingSupplier = bottomPaddingSupplier;
    }

    @Override
    public void setSectionListListener(SectionListListener sectionListListener) {
        config.sectionListListener = sectionListListener;
    }

    @Override
    public void setSwipeRefreshController(SwipeRefreshController swipeRefreshController) {
        config.swipeRefreshController = swipeRefreshController;
    }

    @Override
    public void setNavigationController(NavigationController navigationController) {
        config.navigationController = navigationController;
    }

    @Override
    public void setElementConverter(ElementConverter elementConverter) {
        config.elementConverter = elementConverter;
    }

    @Override
    public void setPresenter(SectionListPresenter presenter) {
        config.presenter = presenter;
    }

    /**
     * Takes a PresenterFactory and stores it under the resolver name; no resolver is built from it
     * here.
     */
    @Override
    public void setPresenterResolver(PresenterFactory presenterResolver) {
        config.presenterResolver = presenterResolver;
    }

    @Override
    public void setActionHandler(ActionHandler actionHandler) {
        config.actionHandler = actionHandler;
    }

    @Override
    public SectionListConfig build() {
        // Returns the live config, not a copy, so later setter calls on this builder still change
        // it.
        return config;
    }
}
