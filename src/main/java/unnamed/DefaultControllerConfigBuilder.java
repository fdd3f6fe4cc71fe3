/*
 * Fills one ControllerConfig, created with the builder, field by field. Each setter overwrites a
 * single field, so the last call wins and a null is stored as given. Setters can be called in any
 * order. Fields never set keep whatever ControllerConfig starts with.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/** Builds a section controller's config field by field. */
public final class DefaultControllerConfigBuilder implements ControllerConfigBuilder {
    /**
     * The one config every setter writes to and build hands out.
     */
    private final ControllerConfig config = new ControllerConfig();

    @Override
    public void setSavedState(SectionState state) {
        config.savedState = state;
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        config.recyclerView = recyclerView;
    }

    @Override
    public void setActionHandler(AccountProvider actionHandler) {
        config.actionHandler = actionHandler;
    }

    @Override
    public void setScrollHandler(Object scrollHandler) {
        config.scrollHandler = scrollHandler;
    }

    @Override
    public void setItemSpacing(ItemSpacing spacing) {
        config.itemSpacing = spacing;
    }

    @Override
    public void setSectionConfig(SectionConfig sectionConfig) {
        config.sectionConfig = sectionConfig;
    }

    @Override
    public void setSectionBinder(SectionBinder binder) {
        config.sectionBinder = binder;
    }

    @Override
    public void setPresenterFactory(PresenterFactory factory) {
        config.presenterFactory = factory;
    }

    @Override
    public void setInteractionLogger(InteractionLogger logger) {
        config.interactionLogger = logger;
    }

    @Override
    public void setRefreshListener(SectionRefreshListener listener) {
        config.refreshListener = listener;
    }

    @Override
    public void setRefreshLayoutBinding(RefreshLayoutBinding binding) {
        config.refreshLayoutBinding = binding;
    }

    @Override
    public ControllerConfig build() {
        // Returns the same instance each time, not a copy. Setters called after build therefore
        // still change a config already handed out, and two builds share one object.
        return config;
    }
}
