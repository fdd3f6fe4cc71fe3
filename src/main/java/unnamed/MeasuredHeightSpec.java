/*
 * Consumer that writes a fixed height, given at construction, into any layout params it is applied
 * to.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.function.Consumer;

/** Gives layout params a measured height. */
public final class MeasuredHeightSpec implements Consumer<ViewGroup.LayoutParams> {
    private final int height;

    public MeasuredHeightSpec(int height) {
        this.height = height;
    }

    @Override
    public void accept(ViewGroup.LayoutParams params) {
        params.height = height;
    }
}
