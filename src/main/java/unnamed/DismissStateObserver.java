package unnamed;

import android.view.View;

/** Hides the box (not the dismiss button) while the page says it is dismissed. */
public final class DismissStateObserver implements java.util.function.Consumer<Object> {
    private final CommentDialog dialog;

    public DismissStateObserver(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object dismissed) {
        dialog.commentWrapper.setVisibility(Boolean.TRUE.equals(dismissed) ? View.GONE : View.VISIBLE);
    }
}
