/*
 * Rebuilds its LinearLayout on each present: old chip views are removed, then a new ChipPresenter
 * is made, bound and added for each chip, in list order.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A row of chips, one per chip of the cloud. */
public final class ChipCloudPresenter implements ItemPresenter {
    private final LinearLayout view;

    public ChipCloudPresenter(Context context) {
        view = new LinearLayout(context);
    }

    @Override
    public void present(InteractionContext interactionContext, Object model) {
        // Clearing first stops chips from piling up when the same presenter shows another cloud.
        view.removeAllViews();
        // An empty chip list leaves an empty row; a model that is not a ChipCloudRenderer throws.
        for (ChipCloudChipRenderer chip : ((ChipCloudRenderer) model).chips) {
            ChipPresenter presenter = new ChipPresenter(view.getContext());
            presenter.bind(interactionContext, chip);
            view.addView(presenter.getView());
        }
    }

    @Override
    public View getView() {
        return view;
    }
}
