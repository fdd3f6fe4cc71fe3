/*
 * Keeps a detail page's tabs in step across three stores: the tabbed view, a list of section keys
 * and a list of presenters. addTab fills all three in the same order, so index i names the same
 * tab in each. saveState walks the two lists by index to take a snapshot of every tab, and release
 * and clear empty them together.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Parcelable;
import android.view.View;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

import java.util.ArrayList;
import java.util.List;

/** The tabs of a detail page: each tab's list under its title, with the presenter of its sections. */
public final class TabPager {
    private final TabbedView view;
    private final InteractionLogger interactionLogger;
    private final List<SectionKey> keys = new ArrayList<>();
    private final PresenterList presenters = new PresenterList();

    public TabPager(TabbedView view, InteractionLogger interactionLogger) {
        this.view = view;
        this.interactionLogger = interactionLogger;
    }

    /** Takes the tabs away, and each presenter's header with them. */
    public void clear() {
        view.removeAllTabs();
        release();
    }

    /**
     * The key and presenter are appended before the view gets the tab, so the lists stay
     * index-aligned; if only one were appended, saveState would store later tabs' states under the
     * wrong keys.
     */
    public void addTab(SectionKey key, View content, PagePresenter presenter) {
        keys.add(key);
        presenters.add(presenter);
        view.addTab(key.tab, content);
    }

    public void selectTab(int index) {
        view.selectTab(index);
    }

    public int getSelectedIndex() {
        return view.getSelectedIndex();
    }

    public PagePresenter getPresenter(int index) {
        return presenters.get(index);
    }

    public PresenterList getPresenters() {
        return presenters;
    }

    /** The tabs as they are: their sections, each list's state and the selected tab. */
    public SavedTabState saveState() {
        SavedTabState state = new SavedTabState();
        state.sections.addAll(keys);
        for (int i = 0; i < keys.size(); i++) {
            PagePresenter presenter = presenters.get(i);
            state.presenterStates.put(keys.get(i), presenter.saveState());
            // When the view's field n is null, the key's layout state is stored as null; otherwise
            // it is that object's onSaveInstanceState result.
            Parcelable layout = ((android.support.v7.widget.RecyclerView) presenter.view).n == null ? null : ((android.support.v7.widget.RecyclerView) presenter.view).n.onSaveInstanceState();
            state.layoutStates.put(keys.get(i), layout);
        }
        state.selectedTab = getSelectedIndex();
        return state;
    }

    public void release() {
        // Loops over a copy of the list, so the loop is not disturbed if a presenter's release
        // changes presenters.presenters.
        for (PagePresenter presenter : new ArrayList<>(presenters.presenters)) presenter.release();
        presenters.clear();
        keys.clear();
    }

    public void onConfigurationChanged(Configuration configuration) {
        view.requestLayout();
    }
}
