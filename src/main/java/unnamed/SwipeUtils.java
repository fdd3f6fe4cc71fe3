package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.List;

/** Sets the action views that a swipe on a row reveals. */
public final class SwipeUtils {
    private SwipeUtils() {
    }

    /** The actions revealed by a swipe towards the start. */
    public static void setPrimaryActions(SwipeLayout layout, List views) {
        layout.setActions(layout.primaryActions, (List<View>) views);
    }

    /** The actions revealed by a swipe towards the end. */
    public static void setSecondaryActions(SwipeLayout layout, List views) {
        layout.setActions(layout.secondaryActions, (List<View>) views);
    }
}
