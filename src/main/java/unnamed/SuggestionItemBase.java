/*
 * Base of a suggestion row: subclasses give its title, command and tracking bytes, and the base
 * fills the row's text and type icon and wires the tap. A tap logs the tracking bytes through
 * commandRouter, then navigates with the command; a row whose command is Command.DEFAULT gets no
 * click listener.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A suggestion row: its type icon and title; a tap runs its command through the router and logs its tracking params. */
public abstract class SuggestionItemBase implements BindableItem {
    protected final View rootView;
    private final IconResolver iconResolver;
    /** Runs the commands of the rows. */
    public AccountProvider commandRouter;

    protected SuggestionItemBase(Context context, IconResolver iconResolver, IconProvider iconProvider, DeviceCapabilities deviceCapabilities) {
        this.iconResolver = iconResolver;
        // Inflated once with no parent, so the same view is refilled on every bind.
        this.rootView = View.inflate(context, R.layout.search_suggestion_item, null);
    }

    protected abstract byte[] toBytes(Object model);

    public abstract Spanned getTitle(Object model);

    protected abstract Command getCommand(Object model);

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public final void bind(InteractionContext interactionContext, Object model) {
        bindSuggestion(interactionContext, model);
    }

    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {
        // Clears the tap, so an unbound row can no longer run the last model's command.
        rootView.setOnClickListener(null);
    }

    public void bindSuggestion(InteractionContext interactionContext, Object model) {
        ((TextView) rootView.findViewById(R.id.text)).setText(getTitle(model));
        ((ImageView) rootView.findViewById(R.id.search_type_icon)).setImageResource(iconResolver.getDrawableResId(((SuggestionModel) model).icon));
        Command command = getCommand(model);
        // commandRouter must be set before a tap, or the tap throws a NullPointerException.
        rootView.setOnClickListener(command == Command.DEFAULT ? null : view -> {
            commandRouter.logClick(toBytes(model));
            commandRouter.navigate(command, null);
        });
    }
}
