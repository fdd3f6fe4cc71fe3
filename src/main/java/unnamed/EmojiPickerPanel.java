/*
 * Actions controller that behaves like its base class except for icon visibility. After the base
 * applies icon visibility to a view, the emoji picker icon is forced to INVISIBLE, so it keeps its
 * space but never shows. The constructor forwards every argument unchanged.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class EmojiPickerPanel extends BaseActionsController {
    @Override
    public final void applyIconVisibility(View view, ActionPanelStyle state) {
        super.applyIconVisibility(view, state);
        view.findViewById(R.id.emoji_picker_icon).setVisibility(View.INVISIBLE);
    }

    public EmojiPickerPanel(Context context, ChatDataSource chatSource, InstanceProvider clientFactory, Activity activity, ChatPanelController controller, EventDispatcher dispatcher, AccountProvider accountProvider, PanelDependencies dependencies, PanelParameters parameters, InstanceProvider renderer, TimeSource clock, ChatResolver resolver, PanelStateHolder stateHolder, PanelRegistry registry, ExperimentFlags flags) {
        super(context, chatSource, clientFactory, activity, controller, dispatcher, accountProvider, dependencies, parameters, renderer, clock, resolver, stateHolder, registry, flags);
    }
}
