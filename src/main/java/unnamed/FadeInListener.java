package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/** When the state overlay starts to fade in, its set becomes the ticker's running animation. */
public final class FadeInListener extends AnimatorListenerAdapter {
    private final LiveChatTickerLikeReplyPresenter presenter;
    private final AnimatorSet animatorSet;

    public FadeInListener(LiveChatTickerLikeReplyPresenter presenter, AnimatorSet animatorSet) {
        this.presenter = presenter;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        presenter.tickerAnimatorSet = animatorSet;
    }
}
