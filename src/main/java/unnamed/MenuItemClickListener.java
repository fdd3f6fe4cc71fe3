/*
 * A click on one entry of a chat item's context menu logs a generic click with the item's tracking
 * params, closes the dialog, then sends the item's action through the dialog's menu adapter's
 * command router.
 */
package unnamed;

import android.view.View;

/** Runs a chat item's menu item and closes the menu. */
final class MenuItemClickListener implements View.OnClickListener {
    private final LiveChatItemContextMenuDialog dialog;
    private final MenuItemRenderer item;
    private final InteractionLogger logger;

    MenuItemClickListener(LiveChatItemContextMenuDialog dialog, MenuItemRenderer item, InteractionLogger logger) {
        this.dialog = dialog;
        this.item = item;
        this.logger = logger;
    }

    @Override
    public void onClick(View view) {
        logger.logInteraction(InteractionGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new FallbackVisualElement(MenuItemUtil.getTrackingParams(item)), null);
        blhs command = MenuItemUtil.getAction(item);
        dialog.dismiss();
        // An item with neither a service command nor a navigation endpoint only logs the click and
        // closes the dialog.
        if (command != null) dialog.menuAdapter.commandRouter.navigate(command, null);
    }
}
