/*
 * Handles a tap on one poll choice; a choice without a command does nothing. When voting is
 * enabled, it marks the choice selected, restarts the poll's hide timer at two seconds and
 * disables clicks on every choice. It then sends the command with the poll's action listener and
 * error listener, and restyles the choice with an indicator and a stroke. Otherwise, it sends the
 * command with no arguments, but only if commands are enabled.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PollChoiceClickListener implements View.OnClickListener {
    public final PollChoice holder;
    public final Context context;

    public PollChoiceClickListener(PollChoice holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        EndpointCommand command = holder.command;
        if (command != null) {
            if (holder.votingEnabled) {
                holder.selected = true;
                AbstractLiveChatPoll poll = holder.owner.poll;
                Handler handler = poll.handler;
                Runnable hideRunnable = poll.hideRunnable;
                // Removing before posting keeps a single pending hide, so each tap pushes the hide
                // back instead of stacking callbacks.
                handler.removeCallbacks(hideRunnable);
                handler.postDelayed(hideRunnable, 2000L);
                for (PollChoice choiceView : (List<PollChoice>) poll.choiceViews) {
                    choiceView.rootView.setClickable(false);
                }
                Context themedContext = context;
                Map args = new HashMap();
                args.put("com.google.android.libraries.youtube.innertube.endpoint.tag", poll.actionListener);
                args.put("live_chat_poll_error_listener_key", poll);
                poll.commandRouter.navigate(command, args);
                // Flags the poll as awaiting an update after the vote is sent.
                poll.hasPendingUpdate = true;
                holder.selectedIndicator.setVisibility(View.VISIBLE);
                holder.background.setStroke(themedContext.getResources().getDimensionPixelOffset(R.dimen.live_chat_modern_polls_selected_choice_stroke_width),
                        ThemeAttributeResolver.resolveColor(themedContext, R.attr.ytStaticBrandWhite));
                // The radio button is optional, hence the null check.
                RadioButton button = holder.radioButton;
                if (button != null) {
                    button.setVisibility(View.GONE);
                }
            } else {
                if (!holder.commandEnabled) {
                    return;
                }

                AbstractLiveChatPoll poll = holder.owner.poll;
                poll.commandRouter.navigate(command, null);
            }

        }
    }
}
