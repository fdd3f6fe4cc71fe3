package unnamed;

import android.view.View;

/** The side of its anchor a sheet first tries: under it, towards the middle of the screen. */
public final class SheetPositionResolver {
    private SheetPositionResolver() {
    }

    public static SheetPosition resolvePosition(View anchor) {
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        int center = at[0] + anchor.getWidth() / 2;
        int width = anchor.getRootView().getWidth();
        if (width == 0) return SheetPosition.BOTTOM_CENTER;
        return center < width / 3 ? SheetPosition.BOTTOM_START : center > width * 2 / 3 ? SheetPosition.BOTTOM_END : SheetPosition.BOTTOM_CENTER;
    }
}
