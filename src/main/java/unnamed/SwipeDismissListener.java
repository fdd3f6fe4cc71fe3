/*
 * Forwards a swipe dismissal of the chat's swipeable container to the one poll this listener
 * holds.
 */
package unnamed;

import com.google.android.libraries.youtube.livechat.ui.view.LiveChatSwipeableContainerLayout;

/** A swipe down dismisses the poll's card. */
final class SwipeDismissListener implements LiveChatSwipeableContainerLayout.DismissListener {
    private final AbstractLiveChatPoll poll;

    SwipeDismissListener(AbstractLiveChatPoll poll) {
        this.poll = poll;
    }

    @Override
    public void onDismiss() {
        // Every dismissal calls the poll again with the same three flags.
        poll.animateHide(true, false, true);
    }
}
