/*
 * When a fade-out animation ends, hides the presenter's state container; the container is read
 * from the presenter at that moment, not at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Hides the state overlay once it has faded out. */
public final class FadeOutListener extends AnimatorListenerAdapter {
    private final LiveChatTickerLikeReplyPresenter presenter;

    public FadeOutListener(LiveChatTickerLikeReplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        presenter.stateContainer.setVisibility(View.GONE);
    }
}
