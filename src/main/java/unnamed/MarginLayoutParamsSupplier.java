package unnamed;

import android.view.ViewGroup;

/** The layout params a view takes when it has none of the wanted type. */
public final class MarginLayoutParamsSupplier {
    public final ViewGroup.MarginLayoutParams params;

    public MarginLayoutParamsSupplier(ViewGroup.MarginLayoutParams params) {
        this.params = params;
    }
}
