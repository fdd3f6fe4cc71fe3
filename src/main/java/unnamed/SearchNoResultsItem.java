/*
 * Builds the search "no results" row. The constructor inflates a layout and attaches it to an item
 * view controller. Each bind logs the model's visual element, writes the model's text into the
 * single text view, and then notifies the controller.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class SearchNoResultsItem extends SearchItemBase {
	private final ViewPresenter controller;
	private final View view;
	private final TextView noResultsText;

	public SearchNoResultsItem(Context context, AccountProvider accountProvider) {
		super(
				Objects.requireNonNull(context),
				Objects.requireNonNull(accountProvider)
		);

		controller = new ItemViewController(context);

		view = View.inflate(context, R.layout.search_no_results_item, null);

		noResultsText = view.findViewById(R.id.search_no_results);

		controller.attachView(view);
	}

	@Override
	public View getView() {
		// The cast holds because the constructor always assigns an ItemViewController, and
		// attachView has already given it the inflated view.
		return ((ItemViewController) controller).view;
	}

	@Override
	public void bindView(InteractionContext interactionContext, Object modelObj) {
		NoResultsModel model = (NoResultsModel) modelObj;

		FormattedString text;

		interactionContext.logger.logVisualElement(new FallbackVisualElement(model.visualElement), null);

		// Bit 0x1 of flags marks the text as present. When the bit is set, a null text falls back
		// to FormattedString.DEFAULT; when it is clear, null is passed to toSpanned.
		if ((model.flags & 0x1) != 0x0) {
			text = model.text;
			if (text == null) {
				text = FormattedString.DEFAULT;
			}
		} else {
			text = null;
		}

		noResultsText.setText(SpannedTextUtil.toSpanned(text));

		controller.onBound(interactionContext);
	}
}
