/*
 * Renders a spacer between shelves whose height comes from the model. bind either collapses it to
 * a 1-pixel divider with the line and trailing view hidden, or sizes it from dimension resources
 * or a DividerSizeProvider. In the sized case the line is shown unless this is the last merged
 * item. Whether to collapse depends on layoutType and the isFirstItem flag in the interaction
 * context. unbind restores the root height to WRAP_CONTENT for reuse.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class ShelfDivider implements BindableItem {
	private final Context context;
	private final ViewGroup rootView;
	private final View lineView;
	private final View dividerView;
	private final View dividerAfterView;
	private final DividerSizeProvider sizeProvider;

	public ShelfDivider(Context context, DividerSizeProvider sizeProvider) {
		this.context = Objects.requireNonNull(context);
		rootView = (ViewGroup) View.inflate(context, R.layout.shelf_divider, null);
		this.lineView = rootView.findViewById(R.id.line);
		this.dividerView = rootView.findViewById(R.id.divider);
		this.dividerAfterView = rootView.findViewById(R.id.divider_after);
		this.sizeProvider = sizeProvider;
	}

	@Override
	public View getView() {
		return rootView;
	}

	@Override
	public void unbind(ItemUnbindEvent itemUnbindEvent) {
		ViewGroup rootView = this.rootView;
		ViewGroup.LayoutParams params = rootView.getLayoutParams();
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		rootView.setLayoutParams(params);
	}

	@Override
	public void bind(InteractionContext interactionContext, Object modelObj) {
		ShelfDividerModel model = (ShelfDividerModel) modelObj;
		ViewGroup rootView = this.rootView;
		// The divider is decorative, so accessibility services are told to skip it.
		rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		boolean dividerHidden = false;
		// layoutType is shifted down by one, so value 1 maps to case 0. Type 1 collapses only the
		// first item, type 3 collapses every item except the first, and other types never
		// collapse.
		switch (model.layoutType - 1) {
			case 0:
				dividerHidden = interactionContext.getBoolean("isFirstItem");
				break;
			case 2:
				if (!interactionContext.getBoolean("isFirstItem")) {
					dividerHidden = true;
				}
				break;
			default:
				break;
		}
		View dividerView = this.dividerView;
		View dividerAfterView = this.dividerAfterView;
		ViewGroup.LayoutParams dividerParams = dividerView.getLayoutParams();
		ViewGroup.LayoutParams dividerAfterParams = dividerAfterView.getLayoutParams();
		// A collapsed divider keeps a height of 1 pixel, not 0. Only the line and trailing view
		// are hidden; the divider view keeps whatever visibility it already had.
		if (dividerHidden) {
			dividerParams.height = 1;
			lineView.setVisibility(View.GONE);
			dividerAfterView.setVisibility(View.GONE);
		} else {
			// These views are made visible again because a recycled view may have been collapsed
			// by an earlier bind.
			rootView.setVisibility(View.VISIBLE);
			dividerView.setVisibility(View.VISIBLE);
			dividerAfterView.setVisibility(View.VISIBLE);

			View line = lineView;
			boolean shouldShowLine = model.showLine && !interactionContext.getBoolean("isLastMergedItem");
			line.setVisibility(shouldShowLine ? View.VISIBLE : View.GONE);

			int dividerHeight = 0;
			// heightType is also shifted by one. Value 1 gives 0, 2 gives extra-small, 3 or any
			// unlisted value gives small, 4 gives large, 5 gives the provider's extra height, and
			// 6 gives base plus extra. For example, heightType 6 with a base of 8 and an extra of
			// 4 yields 12.
			switch (model.heightType - 1) {
				case 0:
					dividerHeight = 0;
					break;
				case 1:
					dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.shelf_divider_extra_small_height);
					break;
				case 2:
				default:
					dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.shelf_divider_small_height);
					break;
				case 3:
					dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.shelf_divider_large_height);
					break;
				case 4:
					dividerHeight = sizeProvider.getExtraHeight();
					break;
				case 5:
					dividerHeight = sizeProvider.getBaseHeight() + sizeProvider.getExtraHeight();
					break;
			}
			dividerParams.height = dividerHeight;
			// The trailing view gets zero height when shown. On the collapsed path its height is
			// left as it was and only its visibility changes.
			dividerAfterParams.height = 0;
		}
		// The params are written back on both paths so the changed heights take effect.
		dividerView.setLayoutParams(dividerParams);
		dividerAfterView.setLayoutParams(dividerAfterParams);
	}
}
