package unnamed;

import android.support.v7.widget.RecyclerView;

/** Shows the line under the toolbar once the list scrolled from its top. */
public final class ScrollListenerImpl extends ScrollListener {
    private final AppBarTreatment treatment;

    public ScrollListenerImpl(AppBarTreatment treatment) {
        this.treatment = treatment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (treatment.toolbarDivider != null) treatment.toolbarDivider.setVisible(recyclerView.computeVerticalScrollOffset() > 0);
    }
}
