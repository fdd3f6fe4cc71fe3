/*
 * Shows a sort-order spinner filled from the model's options. bind refills the adapter, selects
 * the first option marked selected, and records in selectedIndex the option whose playlist command
 * sets the video order at position 0. It then reattaches the selection listener and subscribes to
 * the response handler's mapped stream if no live subscription exists. unbind clears the adapter
 * and disposes that subscription. The listener and the subscriber both receive this menu and read
 * its public fields.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicReference;

public final class SortFilterMenu implements BindableItem {
	public final AccountProvider accountProvider;
	private final ViewGroup container;
	public final AppCompatSpinner spinner;
	public final SortFilterAdapter adapter;
	public final ItemSelectedListener itemSelectedListener;
	public int selectedIndex;
	private SubscriptionHandle subscription;
	private final ResponseHandler responseHandler;

	public SortFilterMenu(
			Context context,
			AccountProvider accountProvider,
			ResponseHandler responseHandler,
			IconProvider iconProvider,
			DeviceCapabilities deviceCapabilities) {
		this.accountProvider = accountProvider;
		this.responseHandler = responseHandler;
		container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.sort_filter_sub_menu, null, false);

		spinner = container.findViewById(R.id.spinner);
		// With updated icons the chevron comes from the icon provider; otherwise a fixed drawable
		// is used.
		int icon = (deviceCapabilities.useUpdatedIcons()) ? iconProvider.getIconResId(IconCatalog.CHEVRON_DOWN) : R.drawable.yt_outline_chevron_down_black_24;
		adapter = new SortFilterAdapter(context, icon);
		spinner.setAdapter(adapter);
		spinner.setAccessibilityDelegate(new NoOpAccessibilityDelegate());

		itemSelectedListener = new ItemSelectedListener(this);
		// -1 means no order-setting option is known; each bind overwrites this value.
		selectedIndex = -1;
	}

	@Override
	public View getView() {
		return container;
	}

	@Override
	public void unbind(ItemUnbindEvent itemUnbindEvent) {
		// Disposes the response subscription on recycle so a detached row stops observing.
		// bind subscribes again.
		adapter.clear();
		if (subscription != null && !subscription.isDisposed()) {
			DisposableUtils.dispose((AtomicReference) subscription);
		}
	}

	@Override
	public void bind(InteractionContext unusedCtx, Object model) {
		AppCompatSpinner spinner = this.spinner;
		SortFilterModel filterModel = (SortFilterModel) model;

		// The listener is detached while the adapter is refilled and the selection is set, so
		// these programmatic changes do not reach it. It is reattached afterwards.
		spinner.setOnItemSelectedListener(null);
		adapter.clear();
		adapter.addAll(filterModel.options);

		// This defaults to 0 when no option is marked selected.
		int selectedIndex = 0;
		for (int i = 0; i < filterModel.options.size(); i++) {
			if (filterModel.options.get(i).selected) {
				selectedIndex = i;
				break;
			}
		}
		// Index of the option whose command sets the playlist video order at position 0, or -1.
		int index = -1;
		// Only options of type 5 carry a Command. The first one whose PlaylistCommand's first
		// action is ACTION_SET_PLAYLIST_VIDEO_ORDER, with bit 0x8000 set and playlistIndex 0,
		// wins.
		for (int i = 0; i < filterModel.options.size(); i++) {
			if (filterModel.options.get(i).type == 5) {
				SortFilterOption option = filterModel.options.get(i);
				Command dataObjOption = option.type == 5 ? (Command) option.value : Command.DEFAULT_INSTANCE;
				LiteExtension extension = LiteProto.checkIsLite(PlaylistCommand.extension);
				dataObjOption.verifyExtension(extension);
				if (dataObjOption.extensions.hasField(extension.descriptor)) {
					LiteExtension playlistExtension = LiteProto.checkIsLite(PlaylistCommand.extension);
					dataObjOption.verifyExtension(playlistExtension);
					// A null stored value falls back to the extension's default instance.
					Object stored = dataObjOption.extensions.getField(playlistExtension.descriptor);
					PlaylistCommand cmd = (PlaylistCommand) (stored == null
							? playlistExtension.defaultValue
							: playlistExtension.fromStoredValue(stored));
					if (cmd.actions.size() > 0) {
						CommandAction action = (CommandAction) cmd.actions.get(0);
						// Bit 0x1 guards the action type. An unrecognised number maps to
						// ACTION_UNKNOWN, which never matches.
						if ((action.bitField0_ & 0x1) != 0) {
							ActionType actionType = ActionType.forNumber(((CommandAction) cmd.actions.get(0)).actionType);
							if (actionType == null) {
								actionType = ActionType.ACTION_UNKNOWN;
							}
							if (actionType == ActionType.ACTION_SET_PLAYLIST_VIDEO_ORDER
									&& (((CommandAction) cmd.actions.get(0)).bitField0_ & 0x8000) != 0
									&& ((CommandAction) cmd.actions.get(0)).playlistIndex == 0) {
								index = i;
								break;
							}
						}
					}
				}
			}
		}

		// The field receives the order-setting index, while the spinner and listener use the
		// option marked selected. The two values can differ.
		this.selectedIndex = index;
		spinner.setSelection(selectedIndex, false);

		ItemSelectedListener listener = this.itemSelectedListener;
		listener.position = selectedIndex;
		spinner.setOnItemSelectedListener(listener);
		// A new subscription is made only when none is live, so repeated binds without an unbind
		// do not stack observers. Stream errors go to ErrorConsumer.
		if (subscription == null || subscription.isDisposed()) {
			subscription = responseHandler.observe()
					.map(new ObservableMapper(1))
					.subscribe(new SelectionConsumer(this), new ErrorConsumer());
		}
	}
}
