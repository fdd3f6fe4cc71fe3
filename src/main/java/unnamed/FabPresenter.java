package unnamed;

import android.view.View;

/** Shows a button renderer in the page's floating action button: its label, and its command on a tap. */
public final class FabPresenter {
    private final View fab;
    private final AccountProvider router;

    public FabPresenter(View fab, AccountProvider router) {
        this.fab = fab;
        this.router = router;
    }

    public void bind(InteractionContext interactionContext, ButtonRenderer button) {
        if (fab == null) return;
        fab.setContentDescription(SpannedTextUtil.toSpanned(button.text));
        fab.setOnClickListener(view -> {
            if (button.command != null) router.navigate(button.command, null);
        });
        fab.setVisibility(View.VISIBLE);
    }
}
