package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/** A sheet shown next to its anchor view: it shows, changes its views, and closes. */
public interface SheetContent {
    View getAnchor();

    void addListener(SheetStateListener listener);

    void dismiss();

    void setOnDismissListener(PopupWindow.OnDismissListener listener);

    void show();

    void updateViews(View primaryView, View secondaryView, View tertiaryView);

    boolean isShowing();
}
