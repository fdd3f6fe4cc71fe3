package unnamed;

import android.graphics.drawable.GradientDrawable;

/** A top-to-bottom gradient with its colours at the stops. */
public final class BottomGradientDrawable extends GradientDrawable {
    private final float[] stops;

    public BottomGradientDrawable(float[] stops) {
        super(Orientation.TOP_BOTTOM, new int[]{0, 0, 0});
        this.stops = stops;
    }

    @Override
    public void setColors(int[] colors) {
        setColors(colors, stops);
    }
}
