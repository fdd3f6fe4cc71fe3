package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Stand-in for material's BottomSheetDialog, under its short name: a dialog with its sheet's behavior. */
public class bfss extends Dialog {
    private final BottomSheetBehavior behavior = new BottomSheetBehavior();
    /** Whether touching outside cancels the sheet. */
    public boolean c;

    public bfss(Context context) {
        super(context);
    }

    /** The sheet's behavior. */
    public final BottomSheetBehavior a() {
        return behavior;
    }
}
