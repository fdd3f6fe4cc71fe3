/*
 * Consumer that sets a fixed start margin on margin layout params, so the margin follows the
 * layout direction.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.function.Consumer;

/** Sets a view's start margin. */
public final class MarginSpec implements Consumer<ViewGroup.MarginLayoutParams> {
    private final int margin;

    public MarginSpec(int margin) {
        this.margin = margin;
    }

    @Override
    public void accept(ViewGroup.MarginLayoutParams params) {
        params.setMarginStart(margin);
    }
}
