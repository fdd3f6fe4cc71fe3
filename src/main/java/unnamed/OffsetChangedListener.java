package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/** Hears the page's app bar move as its header collapses or expands. */
public interface OffsetChangedListener extends AppBarLayout.OnOffsetChangedListener {
}
