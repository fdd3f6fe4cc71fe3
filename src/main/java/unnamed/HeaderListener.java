package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/** Hears a page's app bar move. */
public interface HeaderListener extends AppBarLayout.OnOffsetChangedListener {
}
