package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The tabs of a page as they were when its view went away: their sections, scroll and the selected tab. */
public final class SavedTabState {
    public final List tabs = new ArrayList();
    public final Map sectionStates = new HashMap();
    public final Map scrollStates = new HashMap();
    /** The layout state of each tab's list, as the toolbar pages save it. */
    public final Map layoutStates = new HashMap();
    public int selectedIndex;
    /** The sections of a detail page's tabs, the state of each one's presenter, and the selected tab. */
    public final List sections = new ArrayList();
    public final Map presenterStates = new HashMap();
    public int selectedTab;
}
