/*
 * Poll card built on AbstractLiveChatPoll. show rebuilds the choice views only when the poll
 * differs from the last one, then binds the poll and makes the card visible; the controller's
 * stream listener reads lastPoll and visible to decide whether to call it. The getters fetch the
 * card's parts by id from pollView, except the swipeable container, which comes from rootView.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.livechat.ui.view.LiveChatSwipeableContainerLayout;

/** The poll card over the chat: shows a poll with a choice for each of its options. */
public final class LiveChatPollCard extends AbstractLiveChatPoll {
    public LiveChatPollCard(Context context, IconResolver iconResolver, ImageLoader imageLoader, AccountProvider commandRouter, Handler handler, EventLogger eventLogger, PlaylistReader store, ExperimentFlags flags, View rootView) {
        super(context, iconResolver, imageLoader, commandRouter, handler, new PollActionListener(), eventLogger, new ChatContext(), store, new Navigator(commandRouter), new ViewHelper(), flags, rootView, new InteractionLogger());
    }

    /** Shows a new poll: a choice view for each option, its header, and its state. */
    public void show(PollRenderer poll) {
        // For the same poll, the existing choice views are kept and only bindPoll runs. A new poll
        // first clears the old views, so after a two-choice poll a three-choice one ends with
        // exactly three views, not five.
        if (!isSamePoll(poll)) {
            clearChoices();
            PollChoice.Owner owner = new PollChoice.Owner(this);
            for (int i = 0; i < poll.choices.size(); i++) {
                PollChoice choice = new PollChoice(owner, choicesContainer);
                choiceViews.add(choice);
                choicesContainer.addView(choice.rootView);
            }
            // Recording the poll and resetting the action renderer and pending-update flag happen
            // only for a new poll.
            lastPoll = poll;
            actionRenderer = new ActionRenderer();
            hasPendingUpdate = false;
        }
        bindPoll(poll);
        // Both the container and the visible flag are set on every call, including for the same
        // poll.
        container.setVisibility(View.VISIBLE);
        visible = true;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    protected ViewGroup getChoicesContainer() {
        // Each getter runs findViewById on every call, so the result depends on what pollView
        // holds at that moment.
        return (ViewGroup) pollView.findViewById(R.id.choices_container);
    }

    @Override
    protected ImageButton getMenuButton() {
        return (ImageButton) pollView.findViewById(R.id.menu_button);
    }

    @Override
    protected TextView getTitleText() {
        return (TextView) pollView.findViewById(R.id.title_text);
    }

    @Override
    protected ImageView getEndIcon() {
        return (ImageView) pollView.findViewById(R.id.end_icon);
    }

    @Override
    protected ImageView getStartIcon() {
        return (ImageView) pollView.findViewById(R.id.start_icon);
    }

    @Override
    protected TextView getFooterText() {
        return (TextView) pollView.findViewById(R.id.footer_text);
    }

    @Override
    protected TextView getBodyText() {
        return (TextView) pollView.findViewById(R.id.body_text);
    }

    @Override
    protected LiveChatSwipeableContainerLayout getContainer() {
        // Unlike the other getters, this looks in rootView, the chat view passed to the
        // constructor.
        return (LiveChatSwipeableContainerLayout) rootView.findViewById(R.id.live_chat_poll_container);
    }

    @Override
    protected PollStyleSource getPollStyle() {
        // The background attribute comes first, then text-primary twice and text-secondary once.
        return new PollStyle(R.attr.liveChatPollBackground, R.attr.ytTextPrimary, R.attr.ytTextPrimary, R.attr.ytTextSecondary);
    }

    @Override
    protected void createViews() {
    }

    @Override
    protected void bindViews() {
    }
}
