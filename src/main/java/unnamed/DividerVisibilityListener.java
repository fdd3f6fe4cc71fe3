package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

/** Shows the divider over the buttons only while the scroll area has more to scroll to. */
public final class DividerVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ScrollView scrollView;
    private final View divider;

    public DividerVisibilityListener(ScrollView scrollView, View divider) {
        this.scrollView = scrollView;
        this.divider = divider;
    }

    @Override
    public void onGlobalLayout() {
        divider.setVisibility(scrollView.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
    }
}
