package unnamed;

import com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior;

/** Stand-in for material's AppBarLayout.ScrollingViewBehavior, under the name its caller uses: the view goes below the app bar. */
public class ScrollingViewBehavior extends AppBarLayout$ScrollingViewBehavior {
}
