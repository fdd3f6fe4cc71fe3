package com.google.android.material.bottomsheet;

/** Stand-in for material's BottomSheetBehavior, with the short names callers use: the sheet's state, whether it skips the collapsed state, whether it can be dragged. */
public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public int state = STATE_COLLAPSED;
    /** Whether the sheet skips its collapsed state when it hides. */
    public boolean C = true;
    public boolean draggable = true;
    /** Whether the sheet is dragged by its handle only (B), and its state under its short name (D). */
    public boolean B;
    public int D = STATE_COLLAPSED;
    private final java.util.List<unnamed.bfsh> callbacks = new java.util.ArrayList<>();

    /** Adds a callback of the sheet's states. */
    public void j(unnamed.bfsh callback) {
        callbacks.add(callback);
    }

    /** Removes a callback. */
    public void o(unnamed.bfsh callback) {
        callbacks.remove(callback);
    }

    /** Sets the state. */
    public void u(int state) {
        this.state = state;
        this.D = state;
        for (unnamed.bfsh callback : new java.util.ArrayList<>(callbacks)) callback.onStateChanged(null, state);
    }

    /** Sets whether the sheet can be dragged. */
    public void s(boolean draggable) {
        this.draggable = draggable;
    }
}
