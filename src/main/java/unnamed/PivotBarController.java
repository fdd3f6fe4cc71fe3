package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bottom bar: one tab for each top-level page. A tap opens the tab's page, or scrolls it to
 * the top when it is open already; the tab of the page on top of the back stack is selected.
 */
public final class PivotBarController {
    static final String[] PAGES = {"FEmusic_home", "FEmusic_explore", "FEmusic_library_landing"};
    private static final IconType[] ICONS = {IconType.TAB_HOME, IconType.TAB_EXPLORE, IconType.LIBRARY_MUSIC};
    private static final int[] TITLES = {anddea.youtube.music.R.string.pivot_home, anddea.youtube.music.R.string.pivot_explore, anddea.youtube.music.R.string.pivot_library};

    private final MusicActivityPeer peer;
    private final TextView[] tabs = new TextView[PAGES.length];
    private String selected;

    public PivotBarController(MusicActivityPeer peer, LinearLayout bar) {
        this.peer = peer;
        for (int i = 0; i < PAGES.length; i++) {
            TextView tab = new TextView(bar.getContext());
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(12);
            String page = PAGES[i];
            tab.setOnClickListener(view -> onTabClicked(page));
            bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabs[i] = tab;
        }
        eu manager = peer.activity.getSupportFragmentManager();
        manager.manager.addOnBackStackChangedListener(() -> {
            int count = manager.getBackStackEntryCount();
            if (count > 0) setSelected(manager.manager.getBackStackEntryAt(count - 1).getName());
        });
    }

    private void onTabClicked(String page) {
        if (page.equals(selected)) {
            java.util.Optional shown = peer.fragmentRouter.findPage(page);
            if (shown.isPresent() && shown.get() instanceof TopLevelFragment) ((TopLevelFragment) shown.get()).scrollToTop();
            return;
        }
        setSelected(page);
        peer.pageController.navigate(page, false);
    }

    /** Selects the tab of the page; a page of no tab leaves the selection as it is, or, as the first page, selects none. */
    public void setSelected(String page) {
        boolean known = false;
        for (String tabPage : PAGES) known |= tabPage.equals(page);
        if (!known && selected != null) return;
        selected = page;
        for (int i = 0; i < PAGES.length; i++) {
            boolean on = PAGES[i].equals(page);
            tabs[i].setSelected(on);
            tabs[i].setCompoundDrawablesWithIntrinsicBounds(0, peer.tabIcon(ICONS[i], on), 0, 0);
            tabs[i].setTextColor(tabs[i].getContext().getColor(on ? anddea.youtube.music.R.color.pivot_bar_text_selected : anddea.youtube.music.R.color.pivot_bar_text));
        }
    }

    public String getSelected() {
        return selected;
    }
}
