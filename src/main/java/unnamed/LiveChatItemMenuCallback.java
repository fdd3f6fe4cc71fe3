/*
 * Turns a context menu response into rows of the item context menu dialog, or closes the dialog.
 * Nothing happens unless the dialog is at least resumed. An empty menu or an error dismisses it.
 * Otherwise the progress bar is hidden, and each menu item becomes a text row that is logged for
 * impressions, disabled or made clickable as its fields require.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Iterator;

final class LiveChatItemMenuCallback implements ResponseCallback {
	final LiveChatItemContextMenuDialog dialog;

	public LiveChatItemMenuCallback(LiveChatItemContextMenuDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onResponse(Object object) {
		LiveChatItemContextMenuDialog dialog = this.dialog;
		ItemContextMenuResponse response = (ItemContextMenuResponse) object;
		if (dialog.isAtLeastResumed()) {
			MenuWrapper menu = response.menu;
			if (menu == null)
				menu = MenuWrapper.DEFAULT_INSTANCE;
			// Only the menu renderer case carries items; otherwise the dialog is closed.
			if ((menu.rendererCase == 66439850 ? (MenuRenderer) menu.renderer : MenuRenderer.DEFAULT_INSTANCE).items.size() != 0) {
				menu = response.menu;
				if (menu == null)
					menu = MenuWrapper.DEFAULT_INSTANCE;
				MenuRenderer menuRenderer = menu.rendererCase == 66439850 ? (MenuRenderer) menu.renderer : MenuRenderer.DEFAULT_INSTANCE;
				// The spinner gives way to the menu, and old rows are removed so a repeated response
				// does not duplicate items.
				dialog.progressBar.setVisibility(View.GONE);
				dialog.menuContainer.setVisibility(View.VISIBLE);
				dialog.menuContainer.removeAllViews();
				InteractionLogger interactionLogger = dialog.menuAdapter.interactionLogger;
				LayoutInflater layoutInflater = dialog.activity.getLayoutInflater();
				Iterator iterator = menuRenderer.items.iterator();
				while (iterator.hasNext()) {
					TextView textView;
					MenuItemRenderer item = (MenuItemRenderer) iterator.next();
					View view = layoutInflater
							.inflate(R.layout.live_chat_item_context_menu_item, dialog.menuContainer, false);
					textView = (TextView) view;
					textView.setText(MenuItemUtil.getText(item));
					// Each row's tracking element is attached as a child of the dialog's menuModel
					// element before its impression is logged.
					interactionLogger.attachChild(new FallbackVisualElement(MenuItemUtil.getTrackingParams(item)),
							new FallbackVisualElement(dialog.menuModel));
					interactionLogger.logImpression(new FallbackVisualElement(MenuItemUtil.getTrackingParams(item)), null);
					// State 2 disables the row but does not stop a click listener from being
					// attached below.
					if (MenuItemUtil.getState(item) == 2)
						view.setEnabled(false);
					// A row is clickable only if it has a command, a navigation endpoint or
					// content bit 0x80; otherwise it stays inert.
					if (MenuItemUtil.getCommand(item) != null || MenuItemUtil.getNavigationEndpoint(item) != null
							|| ((item.content == null ? MenuItemContent.DEFAULT_INSTANCE : item.content).bitField0 & 0x80) != 0)
						view.setOnClickListener(new MenuItemClickListener(dialog, item, interactionLogger));
					dialog.menuContainer.addView(view);
				}
			} else
				dialog.dismiss();
		}
	}

	@Override
	public final void onError(RequestException error) {
		LiveChatItemContextMenuDialog dialog = this.dialog;
		// An error that arrives after the dialog left the resumed state is dropped instead of
		// dismissing it.
		if (!dialog.isAtLeastResumed())
			return;
		dialog.dismiss();
	}

	@Override
	public final void onFinished() {}
}
