/*
 * Keeps tabs as equal-width children of one horizontal container inside the scroll view and tracks
 * a single selected index. A tap on a tab selects it and then tells the listener. Subclasses
 * decide how a selected or unselected tab looks through setTabSelected, which the bar calls
 * whenever the selection changes or a tab is added.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/** A row of tabs that scrolls sideways; one tab is selected, and a tap on a tab tells the listener. */
public abstract class BaseTabsBar extends HorizontalScrollView {
    /** Hears a tab tapped. */
    public interface TabClickListener {
        void onTabClicked(int position);
    }

    protected final LinearLayout tabContainer;
    private TabClickListener listener;
    /**
     * -1 means no tab is selected; removeAllTabs puts it back to -1.
     */
    private int selected = -1;

    public BaseTabsBar(Context context) {
        this(context, null);
    }

    public BaseTabsBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTabsBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public final void setTabClickListener(TabClickListener listener) {
        this.listener = listener;
    }

    public final int getTabCount() {
        return tabContainer.getChildCount();
    }

    public final View getTabAt(int position) {
        return position >= 0 && position < getTabCount() ? tabContainer.getChildAt(position) : null;
    }

    /** Adds the tab's view; a tap selects it. */
    public final void addTab(View tab) {
        // A tab's index is the tab count at the moment it is added, and the tap listener keeps
        // that number, so each tab's index is its order of addition.
        int position = getTabCount();
        tab.setOnClickListener(view -> {
            // The tab is selected before the listener is told, so the listener already sees the
            // new selection.
            selectTab(position);
            if (listener != null) listener.onTabClicked(position);
        });
        // Zero width with weight 1 splits the container's width evenly among the tabs.
        tabContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // A tab added at an index already chosen shows as selected at once: after selectTab(2),
        // the third addTab draws its tab as selected.
        setTabSelected(position, position == selected);
    }

    public final void removeAllTabs() {
        tabContainer.removeAllViews();
        selected = -1;
    }

    public void selectTab(int position) {
        // The old tab's look is cleared before the new index is stored, so at most one tab shows
        // as selected.
        if (selected >= 0) setTabSelected(selected, false);
        selected = position;
        setTabSelected(position, true);
    }

    /** Shows the tab at the position as selected or not. */
    protected abstract void setTabSelected(int position, boolean selected);
}
