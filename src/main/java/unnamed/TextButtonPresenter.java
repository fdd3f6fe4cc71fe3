package unnamed;

import android.view.View;
import android.widget.TextView;

/** A text button: shows the button's text; a tap sends its command through the router. */
public final class TextButtonPresenter {
    public final View view;
    private final AccountProvider router;

    public TextButtonPresenter(View view, AccountProvider router) {
        this.view = view;
        this.router = router;
    }

    public void bindRenderer(InteractionContext interactionContext, ButtonRenderer renderer) {
        ((TextView) view).setText(renderer.text.text);
        view.setOnClickListener(renderer.command == null ? null : v -> router.navigate(renderer.command, new java.util.HashMap()));
    }
}
