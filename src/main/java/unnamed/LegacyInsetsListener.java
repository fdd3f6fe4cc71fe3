package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Keeps the element above the keyboard, by the sheet's bottom padding, where insets do not animate. */
public final class LegacyInsetsListener implements View.OnApplyWindowInsetsListener {
    private final ElementBottomSheet sheet;

    public LegacyInsetsListener(ElementBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View decorView, WindowInsets insets) {
        View view = sheet.getView();
        if (view != null) view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getSystemWindowInsetBottom());
        return decorView.onApplyWindowInsets(insets);
    }
}
