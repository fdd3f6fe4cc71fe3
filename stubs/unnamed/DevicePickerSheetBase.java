package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import java.util.Optional;

/**
 * Stand-in for the cast library's device picker (a media route chooser dialog fragment): a sheet
 * at the foot of the screen that lists its adapter's rows, and an overflow menu that shows the
 * subclass's overflow view.
 */
public abstract class DevicePickerSheetBase extends DialogFragment {
    protected boolean themeApplied;
    /** The rows of the sheet. */
    public RecyclerView.Adapter adapter;
    public PopupWindow overflowPopup;
    private Context themedContext;

    protected abstract Optional getOverflowView();

    protected abstract Optional getFirstMenuItem();

    protected abstract Optional getSecondMenuItem();

    protected abstract Optional getThirdMenuItem();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        themedContext = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(themedContext);
        RecyclerView list = new RecyclerView(themedContext);
        list.setAdapter(adapter);
        ScrollView scroll = new ScrollView(themedContext);
        scroll.addView(list);
        dialog.setContentView(scroll);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(themedContext.getColor(anddea.youtube.music.R.color.device_picker_background)));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /** Shows the overflow menu by the view that opens it. */
    public void showOverflow(View anchor) {
        getOverflowView().ifPresent(view -> {
            overflowPopup = new PopupWindow((View) view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            overflowPopup.setBackgroundDrawable(new ColorDrawable(themedContext.getColor(anddea.youtube.music.R.color.device_picker_background)));
            overflowPopup.showAsDropDown(anchor);
        });
    }

    public void dismissOverflow() {
        if (overflowPopup != null) overflowPopup.dismiss();
        overflowPopup = null;
    }
}
