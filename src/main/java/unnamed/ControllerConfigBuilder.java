/*
 * Gathers the parts of a section controller through one setter for each of ControllerConfig's
 * eleven fields, named alike, and hands them back as a ControllerConfig from build().
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/** Builds what a section controller is made with. */
public interface ControllerConfigBuilder {
    void setSavedState(SectionState state);

    void setRecyclerView(RecyclerView recyclerView);

    void setActionHandler(AccountProvider actionHandler);

    void setScrollHandler(Object scrollHandler);

    void setItemSpacing(ItemSpacing spacing);

    void setSectionConfig(SectionConfig config);

    void setSectionBinder(SectionBinder binder);

    void setPresenterFactory(PresenterFactory factory);

    void setInteractionLogger(InteractionLogger logger);

    void setRefreshListener(SectionRefreshListener listener);

    void setRefreshLayoutBinding(RefreshLayoutBinding binding);

    /**
     * Produces the config from whichever setters were called before it.
     */
    ControllerConfig build();
}
