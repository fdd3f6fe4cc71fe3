/*
 * A click hands the button's command to the poll's command router, with null as the second
 * argument; each listener serves the one button it was made with.
 */
package unnamed;

import android.view.View;

/** Runs the command of a poll's menu button. */
final class MenuClickListener implements View.OnClickListener {
    private final AbstractLiveChatPoll poll;
    private final MenuButtonRenderer button;

    MenuClickListener(AbstractLiveChatPoll poll, MenuButtonRenderer button) {
        this.poll = poll;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        poll.commandRouter.navigate(button.command, null);
    }
}
