package com.google.android.apps.youtube.music.ui.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.rendering.ui.tabs.DefaultTabsBar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import unnamed.BrowseTab;
import unnamed.TabStyler;
import unnamed.TabSelectionListener;
import unnamed.ThemeIconProvider;

/**
 * Shows one page of several, each under a tab of its tab layout, or of its own tabs bar when it has
 * no tab layout; the tab row shows only when there is more than one tab.
 */
public class TabbedView extends FrameLayout {
    private TabLayout tabLayout;
    private final List<View> pages = new ArrayList<>();
    private final List<BrowseTab> tabs = new ArrayList<>();
    private TabSelectionListener listener;
    private DefaultTabsBar tabsBar;
    private int selected = -1;

    public TabbedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The tabs show their titles only, without icons. */
    public void setThemeIconProvider(ThemeIconProvider provider) {
    }

    public void setIconProvider(ThemeIconProvider provider) {
        setThemeIconProvider(provider);
    }

    public void setTabLayout(TabLayout layout) {
        tabLayout = layout;
        layout.setOnTabSelectedListener(this::showPage);
        layout.setVisibility(GONE);
    }

    public void setTabsBackgroundColor(int color) {
        if (tabLayout != null) tabLayout.setBackgroundColor(color);
    }

    public void setListener(TabSelectionListener listener) {
        this.listener = listener;
    }

    /** The tab at the index, or null. */
    public BrowseTab getTab(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /** Adds a page under the tab's title; the first page shows. */
    public void addTab(BrowseTab tab, View page) {
        CharSequence title = tab.getContent().renderer.title;
        tabs.add(tab);
        pages.add(page);
        page.setVisibility(GONE);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (tabLayout != null) {
            tabLayout.addTab(title, null);
            tabLayout.setVisibility(tabBarVisible && pages.size() > 1 ? VISIBLE : GONE);
        } else {
            addBarTab(title);
        }
        if (selected < 0) selectTab(0);
    }

    /** A tab of the own tabs bar; the pages go below the bar while it shows. */
    private void addBarTab(CharSequence title) {
        if (tabsBar == null) {
            tabsBar = new DefaultTabsBar(new android.view.ContextThemeWrapper(getContext(), anddea.youtube.music.R.style.DefaultTabsBarTheme));
            tabsBar.tabStyler = new TabStyler(getContext());
            tabsBar.setTabClickListener(this::showPage);
            addView(tabsBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density), Gravity.TOP));
        }
        View tab = LayoutInflater.from(getContext()).inflate(tabsBar.tabLayoutResId, tabsBar, false);
        ((TextView) tab.findViewById(tabsBar.tabTextId)).setText(title);
        tabsBar.addTab(tab);
        tabsBar.setTabColors(0xFFFFFFFF, 0xB3FFFFFF);
        boolean shown = tabBarVisible && pages.size() > 1;
        tabsBar.setVisibility(shown ? VISIBLE : GONE);
        for (View page : pages) ((LayoutParams) page.getLayoutParams()).topMargin = shown ? tabsBar.getLayoutParams().height : 0;
    }

    public void selectTab(int index) {
        if (tabLayout != null && index < tabLayout.getTabCount()) {
            tabLayout.selectTab(index);
        } else {
            showPage(index);
        }
    }

    private void showPage(int index) {
        if (index < 0 || index >= pages.size()) return;
        selected = index;
        for (int i = 0; i < pages.size(); i++) pages.get(i).setVisibility(i == index ? VISIBLE : GONE);
        if (tabsBar != null) {
            tabsBar.onPageSelected(index);
            tabsBar.onPageScrolled(index, 0f, 0);
        }
        if (listener != null) listener.onTabSelected(index, true);
    }

    /** Whether the tab row may show (with more than one tab). */
    private boolean tabBarVisible = true;

    public void setTabBarVisible(boolean visible) {
        tabBarVisible = visible;
    }

    /** Tabs in their compact form: a shorter row. */
    public void useCompactTabs() {
        if (tabsBar != null) tabsBar.getLayoutParams().height = (int) (40 * getResources().getDisplayMetrics().density);
    }

    /** The colour of the tab row's background. */
    public void setHeaderColor(int color) {
        setTabsBackgroundColor(color);
    }

    public int getSelectedIndex() {
        return selected;
    }

    public void removeAllTabs() {
        for (View page : pages) removeView(page);
        pages.clear();
        tabs.clear();
        selected = -1;
        if (tabLayout != null) {
            tabLayout.removeAllTabs();
            tabLayout.setVisibility(GONE);
        }
        if (tabsBar != null) {
            tabsBar.removeAllTabs();
            tabsBar.setVisibility(GONE);
        }
    }
}
