/*
 * Unregisters the password-auth dialog's layout listeners when the watched view leaves its window.
 * The global layout listener is removed from the scroll view's tree observer, and the
 * layout-change listener from the root view. Each dialog field is cleared, so a later detach finds
 * nothing left to remove. Attaching does nothing.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

final class ScrollViewDetachListener implements View.OnAttachStateChangeListener {
    final PasswordAuthDialog dialog;

    public ScrollViewDetachListener(PasswordAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        PasswordAuthDialog dialog = this.dialog;
        View rootView = dialog.rootView;
        ScrollView scrollView = rootView.findViewById(R.id.unicorn_password_auth_scroll_view);
        // If the scroll view is missing from the layout, the global layout listener stays
        // registered and its field is kept.
        if (scrollView != null) {
            if (dialog.layoutListener != null) {
                ViewTreeObserver observer = scrollView.getViewTreeObserver();
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = dialog.layoutListener;
                observer.removeOnGlobalLayoutListener(layoutListener);
                dialog.layoutListener = null;
            }
        }
        // The layout-change listener is removed separately, so it is dropped even when the scroll
        // view lookup failed.
        if (rootView != null) {
            View.OnLayoutChangeListener changeListener = dialog.layoutChangeListener;
            if (changeListener != null) {
                rootView.removeOnLayoutChangeListener(changeListener);
                dialog.layoutChangeListener = null;
            }
        }
    }
}
