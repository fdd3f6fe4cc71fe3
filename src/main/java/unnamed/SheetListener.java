package unnamed;

import android.view.View;

/** Hears that a sheet built its content view. */
public interface SheetListener {
    void onSheetCreated(View content);
}
