/*
 * Holds everything a section controller is made from: saved state, the recycler view, handlers,
 * spacing, binder, presenter factory, logger and refresh hooks, as mutable fields that stay null
 * until set.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/** What a section controller is made with. */
public final class ControllerConfig {
    public SectionState savedState;
    public RecyclerView recyclerView;
    public AccountProvider actionHandler;
    public Object scrollHandler;
    public ItemSpacing itemSpacing;
    public SectionConfig sectionConfig;
    public SectionBinder sectionBinder;
    public PresenterFactory presenterFactory;
    public InteractionLogger interactionLogger;
    public SectionRefreshListener refreshListener;
    public RefreshLayoutBinding refreshLayoutBinding;
}
