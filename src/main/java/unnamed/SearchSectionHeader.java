/*
 * Shows a section title in search suggestions. bind copies the model's title into the inflated
 * header and shows or hides the whole header depending on whether the title is present. unbind
 * hands the header to ViewUtils.resetView when the row is recycled. The header is attached to an
 * item view controller, and getView returns that controller's view.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

public final class SearchSectionHeader implements BindableItem {
	private final LinearLayout headerView;
	private final ViewPresenter controller;
	private final TextView titleView;

	public SearchSectionHeader(Context context) {
		controller = new ItemViewController(Objects.requireNonNull(context));

		headerView = (LinearLayout) View.inflate(context, R.layout.search_suggestions_section_header, null);
		titleView = headerView.findViewById(R.id.title);

		controller.attachView(headerView);
	}

	@Override
	public View getView() {
		return ((ItemViewController) controller).view;
	}

	@Override
	public void unbind(ItemUnbindEvent itemUnbindEvent) {
		ViewUtils.resetView(headerView, 0, 0);
	}

	@Override
	public void bind(InteractionContext ctx, Object dataObj) {
		SectionHeaderModel model = (SectionHeaderModel) dataObj;
		LinearLayout rootView = headerView;
		// State is bound before the visibility decision, so the visibility set below is what
		// remains after binding.
		ViewUtils.bindState(rootView, ctx);

		// Bit 0x1 of flags marks the title as present. Without it the header is set to GONE, so it
		// takes no space instead of showing an empty title.
		if ((model.flags & 0x1) != 0) {
			FormattedString title;

			TextView textView = titleView;
			title = model.title;
			if (title == null) {
				title = FormattedString.DEFAULT;
			}

			textView.setText(SpannedTextUtil.toSpanned(title));
			// Visibility is set on both branches because the view is reused, and a header hidden
			// by an earlier bind must be made visible again.
			rootView.setVisibility(View.VISIBLE);
		} else {
			rootView.setVisibility(View.GONE);
		}

		controller.onBound(ctx);
	}
}
