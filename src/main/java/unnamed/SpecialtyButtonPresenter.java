/*
 * Binds a header's large button: it sets the text and routes taps on the button and its container
 * to the renderer's command.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

/** One of a header's large buttons (play, radio): its text; a tap runs its command. */
public final class SpecialtyButtonPresenter {
    private final AccountProvider router;
    private final TextView button;
    private final FrameLayout container;

    public SpecialtyButtonPresenter(AccountProvider router, TextView button, FrameLayout container) {
        this.router = router;
        this.button = button;
        this.container = container;
    }

    public void bindButton(InteractionContext interactionContext, ButtonRenderer renderer) {
        button.setText(SpannedTextUtil.toSpanned(renderer.text));
        // The container and the button both navigate the same command.
        container.setOnClickListener(renderer.command == null ? null : view -> router.navigate(renderer.command, null));
        // A null command clears both listeners, so an earlier binding's tap action does not
        // remain.
        button.setOnClickListener(renderer.command == null ? null : view -> router.navigate(renderer.command, null));
    }
}
