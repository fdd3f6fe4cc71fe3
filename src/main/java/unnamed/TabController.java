/*
 * Lets a browse page add, select and clear tabs on a tabbed view, and relayout it; each call goes
 * straight to the view.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

/** The tabs of a toolbar browse page: each tab's list under its title. */
public final class TabController {
    private final TabbedView view;
    private final InteractionLogger interactionLogger;

    public TabController(TabbedView view, InteractionLogger interactionLogger) {
        this.view = view;
        this.interactionLogger = interactionLogger;
    }

    public void clear() {
        view.removeAllTabs();
    }

    public void addTab(BrowseTab tab, View content, SectionController controller) {
        view.addTab(tab, content);
    }

    public void select(int index) {
        view.selectTab(index);
    }

    /**
     * A configuration change only asks the view for a new layout pass, and the tabs are neither
     * rebuilt nor selected again.
     */
    public void onConfigurationChanged(Configuration configuration) {
        view.requestLayout();
    }
}
