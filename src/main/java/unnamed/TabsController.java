/*
 * Manages a page's tabs by keeping the tabbed view and two index-aligned lists, tabs and
 * controllers, in step. addTab appends to all three and may select the new tab; clear empties them
 * and then runs the onClear hook.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

import java.util.ArrayList;
import java.util.List;

/** The tabs of a page: each tab's list under its title; clearing them ends the page's bindings. */
public final class TabsController {
    private final TabbedView view;
    private final Runnable onClear;
    private final InteractionLogger interactionLogger;
    public final List<BrowseTab> tabs = new ArrayList<>();
    public final List<SectionListController> controllers = new ArrayList<>();

    public TabsController(TabbedView view, Object savedState, Runnable onClear, InteractionLogger interactionLogger) {
        this.view = view;
        this.onClear = onClear;
        this.interactionLogger = interactionLogger;
    }

    public void clear() {
        tabs.clear();
        controllers.clear();
        view.removeAllTabs();
        // onClear runs last, after the lists and the view are already empty.
        onClear.run();
    }

    public void addTab(BrowseTab tab, View content, SectionListController controller) {
        tabs.add(tab);
        controllers.add(controller);
        view.addTab(tab, content);
        // A tab flagged selected is chosen as it is added, at index size minus one: the third tab
        // added gets index 2. If several are flagged, the last one added stays selected.
        if (tab.getContent().renderer.selected) view.selectTab(tabs.size() - 1);
    }

    public void selectTab(int index) {
        view.selectTab(index);
    }

    /** The selected tab's index, or -1 when there is none. */
    public int getSelectedIndex() {
        return view.getSelectedIndex();
    }

    public void onConfigurationChanged(Configuration configuration) {
        view.requestLayout();
    }
}
