/*
 * Base for live chat paid message items: subclasses give the layout and the title, subtitle and
 * icon views, and this class inflates, sizes and binds them. The constructor calls the abstract
 * getters in order, so the layout id is read before view exists and the view getters run after it
 * is set. bind fills title and subtitle from the renderer's presence bits and hands the photo to
 * bindImage when there is an icon view.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LiveChatPaidMessageView implements BindableItem {
	protected final View view;
	private final TextView titleText;
	private final TextView subtitleText;
	protected final ImageView iconView;

	/**
	 * Runs before any subclass constructor body, so the overridden getters can only use state such
	 * as this.view, not subclass fields.
	 */
	public LiveChatPaidMessageView(Context context) {
		this.view = View.inflate(context, this.getLayoutResId(), null);
		this.titleText = this.getTitleView();
		this.subtitleText = this.getSubtitleView();
		this.iconView = this.getIconView();
		this.applyMargins(context);
	}

	@Override
	public final View getView() {
		return this.view;
	}

	@Override
	public void unbind(ItemUnbindEvent event) {
	}

	@Override
	public final void bind(InteractionContext interactionContext, Object obj) {
		PaidMessageRenderer renderer = (PaidMessageRenderer) obj;
		// Bit 16 marks a title; when it is clear null is passed, and with the bit set but no title
		// the default string is used.
		ErrorToaster.setTextOrHide(this.titleText, SpannedTextUtil.toSpanned(
				((renderer.bitField0 & 16) != 0)
						? (renderer.title == null ? FormattedString.DEFAULT_INSTANCE : renderer.title)
						: null));
		TextView textView = this.subtitleText;
		FormattedString subtitle = null;
		// Bit 32 marks a subtitle, handled in the same way as the title.
		if ((renderer.bitField0 & 32) != 0) {
			subtitle = renderer.subtitle;
			if (subtitle == null) {
				subtitle = FormattedString.DEFAULT_INSTANCE;
			}
		}
		ErrorToaster.setTextOrHide(textView, SpannedTextUtil.toSpanned(subtitle));
		// A subclass that returns null from getIconView never gets bindImage called.
		if (this.iconView != null) {
			ProfilePhotoRenderer photo = renderer.photo;
			// A missing photo is replaced by the default instance, so bindImage never receives
			// null.
			this.bindImage(photo == null ? ProfilePhotoRenderer.DEFAULT_INSTANCE : photo);
		}
	}

	protected abstract int getLayoutResId();

	protected abstract ImageView getIconView();

	protected abstract TextView getSubtitleView();

	protected abstract TextView getTitleView();

	protected abstract void bindImage(ProfilePhotoRenderer photo);

	/**
	 * Overridable; the default gives the root MATCH_PARENT width, WRAP_CONTENT height and equal
	 * start and end margins from live_chat_paid_message_margin.
	 */
	protected void applyMargins(Context context) {
		Resources resources = context.getResources();
		ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
		int margin = resources.getDimensionPixelOffset(R.dimen.live_chat_paid_message_margin);
		MarginLayoutParamsSupplier paramsSupplier = new MarginLayoutParamsSupplier(marginLayoutParams);
		LayoutParamsModifier[] modifiers = new LayoutParamsModifier[3];
		modifiers[0] = LayoutParamsUtil.size(-1, -2);
		modifiers[1] = new StartMarginModifier(margin);
		modifiers[2] = new EndMarginModifier(margin);
		CompositeLayoutParamsModifier combined = new CompositeLayoutParamsModifier(modifiers);
		LayoutParamsUtil.apply(this.view, paramsSupplier, combined, ViewGroup.MarginLayoutParams.class);
	}
}
