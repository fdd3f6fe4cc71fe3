package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

/**
 * Gives a row its menu: the menu button opens it, and a long press on the row opens it where the
 * row allows. Each menu item sends its command through the router.
 */
public final class MenuBinder {
    private final AccountProvider router;

    public MenuBinder(AccountProvider router) {
        this.router = router;
    }

    /** The menu button shows only when there is a menu, and opens it. */
    public void bindMenu(View content, ImageView anchor, MenuRenderer menu, ItemProto item, InteractionLogger logger) {
        anchor.setVisibility(menu == null ? View.GONE : View.VISIBLE);
        anchor.setOnClickListener(menu == null ? null : view -> show(anchor, menu));
    }

    /** A long press on the row opens the menu, when there is one. */
    public void bindContentMenu(View content, ImageView anchor, MenuRenderer menu, ItemProto item, InteractionLogger logger) {
        content.setOnLongClickListener(menu == null ? null : view -> {
            show(anchor, menu);
            return true;
        });
    }

    /** The inline menu buttons show only when the row has a menu for them. */
    public void bindMenuButtons(RecyclerView anchor, MenuRenderer menu, ItemProto item, InteractionLogger logger) {
        anchor.setVisibility(menu == null ? View.GONE : View.VISIBLE);
    }

    public void unbindContent(View content) {
        content.setOnLongClickListener(null);
        content.setLongClickable(false);
    }

    public void unbindMenuAnchor(ImageView anchor) {
        anchor.setOnClickListener(null);
    }

    // Browse: the menu of an entity header.

    /** The header's menu button shows only when there is a menu, and opens it. */
    public void bindMenu(View content, ImageView anchor, MenuRenderer menu, Object header, InteractionLogger logger) {
        anchor.setVisibility(menu == null ? View.GONE : View.VISIBLE);
        anchor.setOnClickListener(menu == null ? null : view -> show(anchor, menu));
    }

    /** The header's row of actions shows only when its menu has items. */
    public void bindMenuActions(View actions, MenuRenderer menu, Object header, InteractionLogger logger) {
        actions.setVisibility(menu == null || menu.items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Opens the menu at the anchor; the menu stays open so that it can be read. */
    public PopupMenu show(View anchor, MenuRenderer menu) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        for (int i = 0; i < menu.items.size(); i++) {
            MenuItemRenderer item = menu.items.get(i);
            FormattedString text = item.navigationItem != null ? item.navigationItem.text : item.serviceItem != null ? item.serviceItem.text : null;
            popup.getMenu().add(0, i, i, SpannedTextUtil.toSpanned(text));
        }
        popup.setOnMenuItemClickListener(menuItem -> {
            MenuItemRenderer item = menu.items.get(menuItem.getItemId());
            blhs command = item.navigationItem != null ? item.navigationItem.command : item.serviceItem != null ? item.serviceItem.command : null;
            return command != null && router.navigate(command, new java.util.HashMap());
        });
        popup.show();
        return popup;
    }
}
