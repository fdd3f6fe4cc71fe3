package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/** Places a contextual sheet against its anchor, inside the window's visible frame. */
public final class SheetPositioner {
    private SheetPositioner() {
    }

    /** The height the anchor takes on screen. */
    public static int getAnchorSize(Context context, View anchor) {
        return anchor.getHeight();
    }

    /**
     * Under the anchor (over it where top aligned, or where there is no room under it), its start
     * or end edge lined up with the anchor's, kept a margin away from the frame's edges.
     */
    public static Point computePosition(Context context, View anchor, int anchorSize, int width, int height, int horizontalMargin, int topMargin, int anchorMargin, boolean leftAligned, boolean topAligned) {
        Rect frame = new Rect();
        anchor.getWindowVisibleDisplayFrame(frame);
        if (frame.isEmpty()) frame.set(0, 0, context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        int x = leftAligned ? at[0] : at[0] + anchor.getWidth() - width;
        x = Math.max(frame.left + horizontalMargin, Math.min(x, frame.right - horizontalMargin - width));
        int below = at[1] + anchorSize + anchorMargin;
        int above = at[1] - anchorMargin - height;
        int y = !topAligned && below + height <= frame.bottom ? below : above >= frame.top + topMargin ? above : Math.max(frame.top + topMargin, frame.bottom - height);
        return new Point(x, y);
    }
}
