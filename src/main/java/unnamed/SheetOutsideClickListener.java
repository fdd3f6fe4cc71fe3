package unnamed;

import android.view.View;

/** A tap on the sheet's frame, outside its content, closes it. */
public class SheetOutsideClickListener implements View.OnClickListener {
    private final SheetContent sheet;

    public SheetOutsideClickListener(SheetContent sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
    }
}
