package com.google.android.material.bottomsheet;

/** Stand-in for material's BottomSheetBehavior, with the short names callers use: the sheet's state, whether it skips the collapsed state, whether it can be dragged. */
public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public int state = STATE_COLLAPSED;
    /** Whether the sheet skips its collapsed state when it hides. */
    public boolean C = true;
    public boolean draggable = true;

    /** Sets the state. */
    public void u(int state) {
        this.state = state;
    }

    /** Sets whether the sheet can be dragged. */
    public void s(boolean draggable) {
        this.draggable = draggable;
    }
}
