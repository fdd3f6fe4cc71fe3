package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Gives a row its menu: the menu button opens it, and a long press on the row opens it where the
 * row allows.
 */
public final class MenuBinder implements SheetOwner {
    private final AccountProvider router;
    private final ExperimentConfig experiments;
    private final TypographyStyler typography;
    private SheetContent current;

    public MenuBinder(AccountProvider router, ExperimentConfig experiments, TypographyStyler typography) {
        this.router = router;
        this.experiments = experiments;
        this.typography = typography;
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

    /** A panel header's menu button opens its menu. */
    public void bind(View anchor, MenuRenderer menu, Object item, InteractionLogger logger) {
        anchor.setOnClickListener(menu == null ? null : view -> show(anchor, menu));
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

    /**
     * Opens the menu: in the contextual sheet at the anchor where it is enabled (its flag and a
     * large screen), else in a bottom sheet. A chosen item closes the sheet and sends its command
     * through the router; a disabled item does nothing.
     */
    public void show(View anchor, MenuRenderer menu) {
        Context context = anchor.getContext();
        ListItemSource items = new ListItemSource();
        Runnable[] close = new Runnable[1];
        for (MenuItemRenderer item : menu.items) {
            blhs command = MenuItemUtil.getAction(item);
            EnableableListItem row = new EnableableListItem(MenuItemUtil.getText(item).toString());
            row.enabled = !item.isDisabled;
            if (row.enabled && command != null) row.clickAction = () -> {
                close[0].run();
                router.navigate(command, new java.util.HashMap());
            };
            items.add(row);
        }
        SheetSettings settings = new SheetSettings(experiments);
        if (ContextualSheet.isEnabled(context, experiments)) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            for (Object row : items.getItems()) {
                EnableableItemBinder binder = new EnableableItemBinder(context, settings, typography);
                binder.bind(null, row);
                column.addView(binder.getView());
            }
            SheetContent sheet = experiments.contextualSheetV2
                    ? new ContextualSheetV2(context, null, anchor, column, null, null, this, experiments)
                    : new ContextualSheet(context, null, anchor, column, null, null, this, experiments);
            close[0] = sheet::dismiss;
            sheet.show();
        } else {
            MenuBottomSheetDialog sheet = new MenuBottomSheetDialog();
            sheet.items = items;
            sheet.settings = settings;
            close[0] = sheet::dismiss;
            sheet.show(((Activity) context).getFragmentManager(), "menu");
        }
    }

    /** The contextual sheet open now, if any: a sheet opened from it keeps its anchor. */
    @Override
    public SheetContent getContent() {
        return current != null && current.isShowing() ? current : null;
    }

    @Override
    public void onSheetShown(SheetContent content) {
        current = content;
    }
}
