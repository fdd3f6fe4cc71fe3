/*
 * Supplies a search suggestion's tracking bytes, title and command to the shared suggestion row
 * base class. It also restyles the row when the new-suggestions experiment is on. The base class
 * does the main binding; bindSuggestion then adjusts icon opacity, the title's text appearance and
 * the search icon's start margin on top of it.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class SuggestionItem extends SuggestionItemBase {
	private final ExperimentFlags2 experiments;
	private final Context context;

	public SuggestionItem(
			Context context,
			IconResolver iconResolver,
			IconProvider iconProvider,
			ExperimentFlags2 experiments,
			DeviceCapabilities deviceCapabilities) {
		super(
				context,
				iconResolver,
				iconProvider,
				deviceCapabilities
		);
		this.experiments = experiments;
		this.context = context;
	}

	@Override
	protected byte[] toBytes(Object modelObj) {
		SuggestionModel model = (SuggestionModel) modelObj;
		// The base class receives the serialized trackingParams of the suggestion.
		return model.trackingParams.toByteArray();
	}

	@Override
	public Spanned getTitle(Object modelObj) {
		SuggestionModel dataObj = (SuggestionModel) modelObj;
		FormattedString title;

		// Bit 0x1 of flags marks the title as present. When set, a null title becomes
		// FormattedString.DEFAULT; when clear, null goes to toSpanned.
		if ((dataObj.flags & 0x1) == 0x1) {
			title = dataObj.title;
			if (title == null) {
				title = FormattedString.DEFAULT;
			}
		} else {
			title = null;
		}

		return SpannedTextUtil.toSpanned(title);
	}

	@Override
	public void bindSuggestion(InteractionContext ctx, Object modelObj) {
		SuggestionModel model = (SuggestionModel) modelObj;
		// The base bind runs first so that the experiment overrides below are applied on top of
		// its result.
		super.bindSuggestion(ctx, model);

		if (experiments.isNewSuggestionsEnabled()) {
			// rootView is inherited from the base class, which looks up the views restyled here.
			View rootView = this.rootView;
			View searchIcon = rootView.findViewById(R.id.search_type_icon);
			searchIcon.setAlpha(1.0f);

			ImageView editSuggestion = rootView.findViewById(R.id.edit_suggestion);
			editSuggestion.setAlpha(1.0f);

			YouTubeTextView titleView = rootView.findViewById(R.id.text);
			titleView.setTextAppearance(context, R.style.TextAppearance_YoutubeMusic_Suggestion);

			// The icon's params are read, changed and written back so the new start margin takes
			// effect.
			ViewGroup.MarginLayoutParams iconLayout = (ViewGroup.MarginLayoutParams) searchIcon.getLayoutParams();
			iconLayout.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.search_icon_start_margin));
			searchIcon.setLayoutParams(iconLayout);
		}
	}

	@Override
	protected Command getCommand(Object modelObj) {
		SuggestionModel dataObj = (SuggestionModel) modelObj;
		Command command = dataObj.command;
		// A null command falls back to Command.DEFAULT, so this method never returns null.
		if (command == null) {
			command = Command.DEFAULT;
		}
		return command;
	}
}
