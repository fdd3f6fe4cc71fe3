/*
 * Binds an auto-moderated live chat message into one inflated layout: a header line, a nested item
 * for the moderated message, and a row of buttons. bind reads the renderer's presence bits, builds
 * the nested item through the registry's item factory, and fills the button container from
 * renderer.buttons. unbind empties both containers so the same view can be bound again to another
 * message. The view is inflated once in the constructor and reused for every bind.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Iterator;

/**
 * One instance owns one inflated view for its whole life; only the two containers' children change
 * between binds.
 */
public final class LiveChatAutoModItemView implements BindableItem {
	protected final View view;
	/**
	 * Must be a LiveChatPresenterRegistry at run time, because bind casts it to reach the item
	 * factory.
	 */
	private final PresenterRegistry componentManager;
	public final AccountProvider commandHandler;
	protected final Context context;

	public LiveChatAutoModItemView(Context context, PresenterRegistry componentManager, AccountProvider commandHandler) {
		this.context = context;
		this.view = View.inflate(context, R.layout.live_chat_light_auto_mod_item, null);
		this.componentManager = componentManager;
		this.commandHandler = commandHandler;
	}

	@Override
	public final View getView() {
		return this.view;
	}

	@Override
	public final void unbind(ItemUnbindEvent event) {
		// Removing the nested item and buttons here keeps a later bind from stacking new children
		// on top of old ones.
		this.getAutoModeratedContainer().removeAllViews();
		this.getButtonContainer().removeAllViews();
	}

	protected final ViewGroup getAutoModeratedContainer() {
		return (ViewGroup) this.view.findViewById(R.id.auto_moderated_item);
	}

	protected final ViewGroup getButtonContainer() {
		return (ViewGroup) this.view.findViewById(R.id.auto_mod_buttons);
	}

	protected final TextView getHeaderText() {
		return (TextView) this.view.findViewById(R.id.header_text);
	}

	@Override
	public final void bind(InteractionContext interactionContext, Object obj) {
		AutoModMessageRenderer renderer = (AutoModMessageRenderer) obj;
		TextView headerText = this.getHeaderText();
		FormattedString header;
		// Bit 16 marks a header; when it is clear, null is passed to toSpanned instead of the
		// default string.
		if ((renderer.bitField0 & 16) != 0) {
			header = renderer.header;
			if (header == null)
				header = FormattedString.DEFAULT_INSTANCE;
		} else
			header = null;
		headerText.setText(SpannedTextUtil.toSpanned(header));
		blhs headerButton = renderer.headerButton;
		if (headerButton == null)
			headerButton = DefaultRendererInstance.DEFAULT_INSTANCE;
		blhu headerExtension = blhw.checkIsLite(ButtonRendererExtension.buttonRenderer);
		// The extension must be checked with b before j is queried with its descriptor below.
		headerButton.b(headerExtension);
		// The header and warning icon are only clickable when a button renderer is attached.
		if (headerButton.j.o(headerExtension.d)) {
			AutoModHeaderClickListener headerClickListener = new AutoModHeaderClickListener(this, renderer);
			this.getHeaderText().setOnClickListener(headerClickListener);
			View warningIcon = this.view.findViewById(R.id.warning_icon);
			if (warningIcon != null)
				warningIcon.setOnClickListener(headerClickListener);
		}
		// Bit 8 marks a moderated item; with bitField0 = 24 both this block and the header block
		// run.
		int hasModeratedItem = renderer.bitField0 & 8;
		if (hasModeratedItem != 0) {
			PresenterRegistry componentManager = this.componentManager;
			DefaultRendererInstance moderatedItem;
			if (hasModeratedItem != 0) {
				moderatedItem = renderer.moderatedItem;
				if (moderatedItem == null)
					moderatedItem = DefaultRendererInstance.DEFAULT_INSTANCE;
			} else
				moderatedItem = null;
			// The cast throws ClassCastException if the registry is of any other type.
			ItemUnbindEvent itemFactory = ((LiveChatPresenterRegistry) componentManager).itemFactory;
			int viewType = itemFactory.getViewType(RendererUnwrapper.unwrap(moderatedItem));
			// The flag is put before createItem and bind, so the nested item is created and bound
			// with a context that already carries it.
			interactionContext.put("is-auto-mod-message", true);
			BindableItem item = itemFactory.createItem(viewType, this.getAutoModeratedContainer());
			DefaultRendererInstance itemRenderer;
			if ((renderer.bitField0 & 8) != 0) {
				itemRenderer = renderer.moderatedItem;
				if (itemRenderer == null)
					itemRenderer = DefaultRendererInstance.DEFAULT_INSTANCE;
			} else
				itemRenderer = null;
			// The moderated item is read again here; it yields the same renderer as the one used
			// to pick the view type above.
			item.bind(interactionContext, RendererUnwrapper.unwrap(itemRenderer));
			this.getAutoModeratedContainer().addView(item.getView());
		}
		ViewGroup buttonContainer = this.getButtonContainer();
		// Clearing first stops a repeated bind without unbind from doubling the buttons.
		buttonContainer.removeAllViews();
		Iterator iterator = renderer.buttons.iterator();
		while (iterator.hasNext()) {
			blhs buttonHolder = (DefaultRendererInstance) iterator.next();
			blhu descriptor = blhw.checkIsLite(ButtonRendererExtension.buttonRenderer);
			buttonHolder.b(descriptor);
			Object value = buttonHolder.j.l(descriptor.d);
			ButtonRenderer buttonRenderer = (ButtonRenderer) (value == null ? descriptor.b : descriptor.c(value));
			if (buttonRenderer.valueCase == 1)
				((Integer) buttonRenderer.value).intValue();
			// Each button is inflated with no parent so it can be added to the container just
			// below.
			Button button = (Button) LayoutInflater.from(this.context)
					.inflate(R.layout.live_chat_auto_mod_button_grey_light, null, false);
			// A disabled button never gets a listener; an enabled one gets one only when bit 8192
			// is set, so it can also be enabled yet inert.
			if (buttonRenderer.isDisabled)
				button.setEnabled(false);
			else {
				button.setEnabled(true);
				if ((buttonRenderer.bitField0 & 8192) != 0)
					button.setOnClickListener(new AutoModButtonClickListener(this, buttonRenderer));
			}
			FormattedString text = buttonRenderer.text;
			if (text == null)
				text = FormattedString.DEFAULT_INSTANCE;
			button.setText(SpannedTextUtil.toSpanned(text));
			buttonContainer.addView(button);
		}
	}
}
