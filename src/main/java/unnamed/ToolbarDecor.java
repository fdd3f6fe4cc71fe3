/*
 * Declares the action-bar operations a toolbar answers: titles, display options, navigation and
 * logo drawables, and the overflow and expanded views. ToolbarDecorImpl carries them out on a
 * support Toolbar.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** A toolbar seen as the parts of an action bar. */
public interface ToolbarDecor {
    void applyWindowTitle(CharSequence title);

    void applyTitle(CharSequence title);

    Context getContext();

    void updateDisplayOptions(int options);

    void setNavigationIcon(Drawable icon);

    void setIconResource(int resId);

    boolean hideOverflowMenu();

    boolean showOverflowMenu();

    boolean hasExpandedView();

    void collapseExpandedView();

    void setNavigationDescription(int resId);

    void dismissPopupMenus();

    void setLogoDrawable(Drawable logo);
}
