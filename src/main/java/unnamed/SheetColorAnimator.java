/*
 * Sets the player bottom sheet's background to the given color at once; the duration argument is
 * not used, so no animation runs.
 */
package unnamed;

import com.google.android.apps.youtube.music.watchpage.ui.PlayerBottomSheet;

/** Paints the page's sheet. */
public final class SheetColorAnimator extends ColorAnimator {
    private final PlayerBottomSheet sheet;

    public SheetColorAnimator(PlayerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void animateTo(int color, long duration) {
        sheet.setBackgroundColor(color);
    }
}
