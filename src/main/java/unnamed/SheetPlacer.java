/*
 * Measures the sheet up to maxWidth, clamps its width between the minimum and maximum, adds the
 * insets, asks SheetPositioner for a top left corner, and then reports which side of the anchor
 * the sheet ended on.
 */
package unnamed;

import android.graphics.Point;
import android.util.Size;
import android.view.View;

/** Measures a contextual sheet's frame and places it against its anchor on the side its position names. */
public final class SheetPlacer {
    private SheetPlacer() {
    }

    public static SheetPlacement place(View anchor, View sheet, int horizontalMargin, int betweenMargin, SheetPosition position, int horizontalInsets, int verticalInsets, int minWidth, int maxWidth) {
        sheet.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // For example, a measured width of 500 with a minimum of 200, a maximum of 400 and insets
        // of 16 gives 416.
        int width = Math.max(minWidth, Math.min(maxWidth, sheet.getMeasuredWidth())) + horizontalInsets;
        int height = sheet.getMeasuredHeight() + verticalInsets;
        boolean leftAligned = position == SheetPosition.BOTTOM_START || position == SheetPosition.TOP_START;
        boolean topAligned = position == SheetPosition.TOP_START || position == SheetPosition.TOP_END;
        Point point = SheetPositioner.computePosition(anchor.getContext(), anchor, anchor.getHeight(), width, height, horizontalMargin, 0, betweenMargin, leftAligned, topAligned);
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        // A centered sheet is centered on the anchor, then kept horizontalMargin inside the root
        // view's edges.
        if (position == SheetPosition.BOTTOM_CENTER) {
            int screen = anchor.getRootView().getWidth();
            point.x = Math.max(horizontalMargin, Math.min(at[0] + (anchor.getWidth() - width) / 2, screen - horizontalMargin - width));
        }
        // A corner above the anchor's top means the sheet sits over it, so the position becomes
        // the top variant on the same side; BOTTOM_CENTER is not left aligned and becomes TOP_END.
        SheetPosition placed = point.y < at[1] ? (leftAligned ? SheetPosition.TOP_START : SheetPosition.TOP_END) : position;
        return new SheetPlacement(placed, new Size(width, height), point);
    }
}
