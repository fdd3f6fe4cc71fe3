package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Stand-in for the elements library's bottom sheet dialog, on material's BottomSheetDialog: its content sits in the sheet at the bottom of a coordinator. */
public final class ElementsBottomSheetDialog extends Dialog {
    private final BottomSheetBehavior behavior = new BottomSheetBehavior();
    private final FrameLayout sheet;

    public ElementsBottomSheetDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CoordinatorLayout coordinator = new CoordinatorLayout(getContext(), null);
        coordinator.setId(anddea.youtube.music.R.id.coordinator);
        sheet = new FrameLayout(getContext());
        sheet.setId(anddea.youtube.music.R.id.design_bottom_sheet);
        sheet.setBackgroundColor(ThemeAttributeResolver.findColor(getContext(), anddea.youtube.music.R.attr.ytRaisedBackground).orElse(0xFF212121));
        coordinator.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        super.setContentView(coordinator);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void setContentView(View view) {
        sheet.removeAllViews();
        sheet.addView(view);
    }

    /**
     * This behavior is never attached to the sheet, whereas BottomSheetDialog's comes from its
     * sheet. Changing its state therefore does not move this sheet.
     */
    public BottomSheetBehavior getBehavior() {
        return behavior;
    }
}
