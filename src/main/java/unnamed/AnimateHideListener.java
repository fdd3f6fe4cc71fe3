package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Once a poll's card has slid out: hides it, clears its choices where asked, and runs its action unless asked not to. */
final class AnimateHideListener extends AnimatorListenerAdapter {
    private final AbstractLiveChatPoll poll;
    private final boolean resetChoices;
    private final boolean skipAction;

    AnimateHideListener(AbstractLiveChatPoll poll, boolean resetChoices, boolean skipAction) {
        this.poll = poll;
        this.resetChoices = resetChoices;
        this.skipAction = skipAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        poll.container.setVisibility(View.GONE);
        poll.container.setTranslationY(0f);
        poll.visible = false;
        if (resetChoices) poll.clearChoices();
        if (!skipAction) poll.runTapAction();
    }
}
