package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/** Finds the fragment of each browse page in the activity's fragment manager. */
public final class FragmentRouter {
    /** The pages the bottom bar opens. */
    public static final Set<String> topLevelPages = Set.of("FEmusic_home", "FEmusic_explore", "FEmusic_library_landing", "FEmusic_trending");
    /** The pages of the paid plan's management. */
    public static final Set<String> manageUnlimitedPages = Set.of("SPunlimited", "SPmanage_red");

    public final eu fragmentManager;
    public final FirstRunFlag firstRun;
    public final LoadingTracker loader = new LoadingTracker();
    public final ResponseTracker tracker = new ResponseTracker();
    public final Map<String, WeakReference<PageFragment>> pageCache = new HashMap<>();

    public FragmentRouter(eu fragmentManager, FirstRunFlag firstRun) {
        this.fragmentManager = fragmentManager;
        this.firstRun = firstRun;
    }

    /** The fragment of the page while it is in the manager. */
    public Optional findPage(String key) {
        WeakReference<PageFragment> reference = pageCache.get(key);
        PageFragment fragment = reference == null ? null : reference.get();
        return fragment != null && fragment.isAdded() && !fragment.isRemoving() ? Optional.of(fragment) : Optional.empty();
    }
}
