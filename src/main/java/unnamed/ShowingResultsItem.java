/*
 * Builds the search "showing results for" row, which has two text lines. The first line combines
 * the results label with the query; the second combines the "search instead" label with its
 * suffix. bindView logs the model's visual element and binds state to the controller's view. It
 * then picks each text by a bit in the model's flags and passes each pair, with a style and the
 * logger's session id, to formatText. The controller owns the inflated view and is notified only
 * after both texts are set.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.text.Spanned;
import android.view.View;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Objects;

public final class ShowingResultsItem extends SearchItemBase {
	private final ViewPresenter controller;
	private final View rootView;
	private final YouTubeTextView showingResultsText;
	private final YouTubeTextView searchInsteadText;

	public ShowingResultsItem(Context context, AccountProvider accountProvider) {
		super(
				Objects.requireNonNull(context),
				Objects.requireNonNull(accountProvider)
		);

		controller = new ItemViewController(context);

		rootView = View.inflate(context, R.layout.showing_results_for_item, null);

		showingResultsText = rootView.findViewById(R.id.showing_results_for);
		searchInsteadText = rootView.findViewById(R.id.search_instead_for);

		controller.attachView(rootView);
	}

	@Override
	public View getView() {
		return ((ItemViewController) controller).view;
	}

	@Override
	public void bindView(InteractionContext interactionContext, Object modelObj) {
		ShowingResultsModel model = (ShowingResultsModel) modelObj;
		InteractionLogger logger = interactionContext.logger;
		logger.logVisualElement(new FallbackVisualElement(model.visualElement), null);

		ViewPresenter presenter = controller;
		ViewUtils.bindState(((ItemViewController) presenter).view, interactionContext);

		FormattedString resultsText;
		// Bit 0x1 gates resultsText and bit 0x2 gates queryText. A set bit with a null field falls
		// back to FormattedString.DEFAULT; a clear bit passes null to toSpanned.
		if ((model.flags & 0x1) != 0) {
			resultsText = model.resultsText;
			if (resultsText == null) {
				resultsText = FormattedString.DEFAULT;
			}
		} else {
			resultsText = null;
		}
		Spanned spannedResultsText = SpannedTextUtil.toSpanned(resultsText);

		FormattedString queryText;
		if ((model.flags & 0x2) != 0) {
			queryText = model.queryText;
			if (queryText == null) {
				queryText = FormattedString.DEFAULT;
			}
		} else {
			queryText = null;
		}
		Spanned spannedQueryText = SpannedTextUtil.toSpanned(queryText);

		// A missing style falls back to TextStyle.DEFAULT, so formatText is never handed a null
		// style.
		TextStyle style = model.style;
		if (style == null) {
			style = TextStyle.DEFAULT;
		}

		showingResultsText.setText(formatText(spannedResultsText, spannedQueryText, style, logger.getSessionId()));

		FormattedString insteadText;
		// The second line follows the same pattern, with bit 0x8 gating insteadText and bit 0x10
		// gating insteadSuffix.
		if ((model.flags & 0x8) != 0) {
			insteadText = model.insteadText;
			if (insteadText == null) {
				insteadText = FormattedString.DEFAULT;
			}
		} else {
			insteadText = null;
		}
		Spanned spannedInsteadText = SpannedTextUtil.toSpanned(insteadText);

		FormattedString insteadSuffix;
		if ((model.flags & 0x10) != 0) {
			insteadSuffix = model.insteadSuffix;
			if (insteadSuffix == null) {
				insteadSuffix = FormattedString.DEFAULT;
			}
		} else {
			insteadSuffix = null;
		}
		Spanned spannedInsteadSuffix = SpannedTextUtil.toSpanned(insteadSuffix);

		TextStyle insteadStyle = model.insteadStyle;
		if (insteadStyle == null) {
			insteadStyle = TextStyle.DEFAULT;
		}

		searchInsteadText.setText(formatText(spannedInsteadText, spannedInsteadSuffix, insteadStyle, logger.getSessionId()));

		// onBound runs last, after both text views hold their new text.
		presenter.onBound(interactionContext);
	}
}
