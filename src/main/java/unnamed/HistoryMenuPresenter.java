/*
 * Menu presenter whose only work is in updateMenu: it sets the history item's visibility from
 * GeneralPatch.hideHistoryButton(true). The menu must contain history_menu_item, because
 * findItem's result is used directly.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.Menu;

import app.morphe.extension.music.patches.general.GeneralPatch;

public final class HistoryMenuPresenter implements MenuContract {
    @Override
    public void onBind(Page page) {
    }

    @Override
    public void onUnbind() {
    }

    @Override
    public void onUpdate(Object obj) {
    }

    @Override
    public void updateMenu(Menu menu) {
        menu.findItem(R.id.history_menu_item).setVisible(GeneralPatch.hideHistoryButton(true));
    }
}
