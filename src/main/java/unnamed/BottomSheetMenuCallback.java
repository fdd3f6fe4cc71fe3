/*
 * Handles the result of a live chat context menu request. A response swaps the progress bar for
 * one row per menu item, and each row with an action dismisses the sheet and resolves its command.
 * An empty menu or an error closes the sheet.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/** Fills the menu sheet from the menu response: a row for each item, which runs it and closes the sheet. */
final class BottomSheetMenuCallback implements ResponseCallback {
    private final LiveChatContextMenuBottomSheetDialog sheet;

    BottomSheetMenuCallback(LiveChatContextMenuBottomSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onResponse(Object object) {
        // A response that arrives after the sheet has left the resumed state is dropped, so no
        // views change on a sheet that is no longer shown.
        if (!sheet.isResumed()) return;
        MenuWrapper menu = ((ItemContextMenuResponse) object).menu;
        // The renderer is read only when the wrapper holds that case; a missing or different menu
        // falls back to the default instance.
        MenuRenderer renderer = menu != null && menu.rendererCase == 66439850 ? (MenuRenderer) menu.renderer : MenuRenderer.DEFAULT_INSTANCE;
        if (renderer.items.isEmpty()) {
            sheet.dismiss();
            return;
        }
        sheet.progressBar.setVisibility(View.GONE);
        sheet.menuContainer.setVisibility(View.VISIBLE);
        // Clears rows left from any earlier response, so items are not shown twice.
        sheet.menuContainer.removeAllViews();
        sheet.headerText.setVisibility(View.VISIBLE);
        sheet.separator.setVisibility(View.VISIBLE);
        LayoutInflater inflater = sheet.activity.getLayoutInflater();
        for (MenuItemRenderer item : renderer.items) {
            TextView row = (TextView) inflater.inflate(R.layout.live_chat_item_context_menu_item, sheet.menuContainer, false);
            row.setText(MenuItemUtil.getText(item));
            // An item in state 2 is shown but disabled; any other state leaves it enabled.
            row.setEnabled(MenuItemUtil.getState(item) != 2);
            blhs command = MenuItemUtil.getAction(item);
            // Items without an action get no listener, so tapping them does nothing and keeps the
            // sheet open.
            if (command != null) {
                row.setOnClickListener(view -> {
                    sheet.dismiss();
                    sheet.endpointResolver.resolve(new CommandContext(command), null);
                });
            }
            sheet.menuContainer.addView(row);
        }
    }

    @Override
    public void onError(RequestException error) {
        if (sheet.isResumed()) sheet.dismiss();
    }

    @Override
    public void onFinished() {
    }
}
