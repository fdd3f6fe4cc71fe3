package unnamed;

import android.view.View;

/** Stand-in for material's BottomSheetCallback, under its short name. */
public abstract class bfsh {
    public abstract void onStateChanged(View sheet, int newState);
}
