/*
 * Collects the parts a page presenter is built from in mutable public fields, each with a setter
 * that assigns it. Fields left unset stay null. build returns this same object, not a copy, so
 * setter calls made after build change the same options.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** What a page presenter is made with: its list, its saved state, its header's place and its refresh. */
public abstract class PresenterOptions {
    /**
     * Every field is public and can also be assigned directly, without going through a setter.
     */
    public SavedPageState savedState;
    public RecyclerView recyclerView;
    public SectionConfig sectionConfig;
    public HeaderConfig headerConfig;
    public LinearLayoutManager layoutManager;
    public SpacingPolicy spacing;
    public CommandRouter commandRouter;
    public PagingConfig pagingConfig;
    /**
     * layoutConfig is typed Object, so any value is accepted and nothing here checks its type.
     */
    public Object layoutConfig;
    public InteractionLogger interactionLogger;
    public RefreshAction refreshAction;
    public ViewGroup headerContainer;
    public RefreshHandler refreshHandler;
    public ExtendedFloatingActionButton extendedFab;

    /**
     * Each setter replaces its field, null included, and returns nothing, so setters can't be
     * chained; only build returns the object.
     */
    public void setSavedState(SavedPageState savedState) {
        this.savedState = savedState;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setSectionConfig(SectionConfig sectionConfig) {
        this.sectionConfig = sectionConfig;
    }

    public void setHeaderConfig(HeaderConfig headerConfig) {
        this.headerConfig = headerConfig;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setSpacing(SpacingPolicy spacing) {
        this.spacing = spacing;
    }

    public void setCommandRouter(CommandRouter commandRouter) {
        this.commandRouter = commandRouter;
    }

    public void setPagingConfig(PagingConfig pagingConfig) {
        this.pagingConfig = pagingConfig;
    }

    public void setLayoutConfig(Object layoutConfig) {
        this.layoutConfig = layoutConfig;
    }

    public void setInteractionLogger(InteractionLogger interactionLogger) {
        this.interactionLogger = interactionLogger;
    }

    public void setRefreshAction(RefreshAction refreshAction) {
        this.refreshAction = refreshAction;
    }

    public void setHeaderContainer(ViewGroup headerContainer) {
        this.headerContainer = headerContainer;
    }

    public void setRefreshHandler(RefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
    }

    public void setExtendedFab(ExtendedFloatingActionButton extendedFab) {
        this.extendedFab = extendedFab;
    }

    /**
     * Returns the receiver itself, so calling build twice gives the same instance.
     */
    public PresenterOptions build() {
        return this;
    }
}
