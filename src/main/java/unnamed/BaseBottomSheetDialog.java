/*
 * Sizes and colours the window of a bottom-sheet dialog each time the fragment starts. Width
 * depends on device class and orientation, height wraps the content, and the background comes from
 * a theme colour. It reads the dialog field inherited from BaseDialogFragment, so that dialog must
 * already exist when onStart runs.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseBottomSheetDialog extends BaseDialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        Window window = dialog.getWindow();
        Context context = getContext();
        // Reads the theme's action bar height in pixels, or 0 if it is unset. The TypedArray is
        // recycled right after this single read.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int actionBarSize = (int) attributes.getDimension(0, 0);
        attributes.recycle();

        int width;
        int screenWidth = ScreenUtils.getScreenWidth(context);
        if (ScreenUtils.isTablet(context)) { // tablet mode
            // Example: a 1200 px wide tablet with a 56 px action bar gives 1200 - 224 = 976 px.
            width = screenWidth - (actionBarSize * 4);
        } else if (ScreenUtils.isLandscape(context)) { // phone in landscape
            width = screenWidth - (actionBarSize * 2);
        } else {
            width = WindowManager.LayoutParams.MATCH_PARENT;
        }

        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ThemeAttributeResolver.resolveColor(getContext(), R.attr.ytRaisedBackground)));
    }
}
