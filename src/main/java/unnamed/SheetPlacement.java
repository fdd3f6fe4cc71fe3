package unnamed;

import android.graphics.Point;
import android.util.Size;

/** Where a sheet's window goes: the side of the anchor it took, its size and its top left corner. */
public final class SheetPlacement {
    public final SheetPosition position;
    public final Size size;
    public final Point point;

    public SheetPlacement(SheetPosition position, Size size, Point point) {
        this.position = position;
        this.size = size;
        this.point = point;
    }
}
