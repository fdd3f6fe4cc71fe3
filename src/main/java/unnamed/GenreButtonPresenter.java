package unnamed;

import android.content.Context;
import android.view.View;

/** Shows a genre the user can pick as a GenreButton; a tap toggles it and marks the genre picked. */
public final class GenreButtonPresenter implements BindableItem {
    private final GenreButton button;

    public GenreButtonPresenter(Context context) {
        // The button toggles itself on a tap.
        this.button = new GenreButton(context);
    }

    @Override
    public View getView() {
        return button;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        GenreState state = (GenreState) model;
        button.state = null;
        button.interactionContext = null;
        button.setText(SpannedTextUtil.toSpanned(state.renderer.title));
        // Shown in the state's selection without animating, then attached so taps animate and log.
        button.setChecked(state.selected);
        button.state = state;
        button.interactionContext = interactionContext;
    }

    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {
        button.state = null;
        button.interactionContext = null;
    }
}
