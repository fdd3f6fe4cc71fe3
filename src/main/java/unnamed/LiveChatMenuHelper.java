/*
 * Opens a chat item's menu. show packs the endpoint into fragment arguments and uses
 * ScreenUtils.isTablet to choose between a context-menu dialog and a bottom sheet, giving either
 * one the menu service to load the items from and this helper.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Opens a chat item's menu over the activity: a dialog on a tablet, a bottom sheet on a phone. */
public final class LiveChatMenuHelper {
    private final Activity activity;
    private final LiveChatMenuService service;
    private final LiveChatMenuController controller;
    /**
     * Only the bottom sheet takes the resolver, to run the chosen item's command; the tablet
     * dialog gets the menu controller instead.
     */
    private final CommandResolver resolver;
    private final ThemeSettings theme;
    /**
     * One layout registry is shared by every bottom sheet this helper opens.
     */
    private final DialogLayoutRegistry dialogLayouts = new DialogLayoutRegistry();

    public LiveChatMenuHelper(Activity activity, LiveChatMenuService service, LiveChatMenuController controller, CommandResolver resolver, ThemeSettings theme) {
        this.activity = activity;
        this.service = service;
        this.controller = controller;
        this.resolver = resolver;
        this.theme = theme;
    }

    public void show(NavigationEndpoint endpoint) {
        Bundle arguments = new Bundle();
        // The endpoint travels as bytes in the arguments Bundle, so the fragment rebuilds it from
        // its arguments rather than from a field.
        arguments.putByteArray("navigation_endpoint", endpoint.toByteArray());
        if (ScreenUtils.isTablet(activity)) {
            LiveChatItemContextMenuDialog dialog = new LiveChatItemContextMenuDialog();
            dialog.dataSource = service;
            dialog.menuHelper = this;
            dialog.menuAdapter = controller;
            dialog.setArguments(arguments);
            // Each form is added under its own tag in the activity's fragment manager.
            dialog.show(activity.getFragmentManager(), "live_chat_item_context_menu");
            return;
        }
        LiveChatContextMenuBottomSheetDialog sheet = new LiveChatContextMenuBottomSheetDialog();
        sheet.dataSource = service;
        sheet.menuHelper = this;
        sheet.endpointResolver = resolver;
        sheet.componentManager = new PresenterRegistry();
        sheet.dialogRegistry = dialogLayouts;
        sheet.theme = theme;
        sheet.uiConfig = new UiConfig();
        sheet.setArguments(arguments);
        sheet.show(activity.getFragmentManager(), "live_chat_context_menu_bottom_sheet");
    }
}
