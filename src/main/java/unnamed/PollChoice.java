/*
 * Inflates and binds one row of a live chat poll. The constructor inflates the choice layout with
 * the poll's context, rounds the row's background and attaches a click listener that is given this
 * object. bind then fills in the text, the vote command and the result display from a choice
 * renderer. The command and flag fields are public, and bind updates only the command.
 */
package unnamed;

import anddea.youtube.music.R;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

/** A poll's choice: its text and, once voted, its share of the votes; a tap votes for it. */
public final class PollChoice {
    /** The poll that the choices belong to. */
    public static final class Owner {
        public final AbstractLiveChatPoll poll;

        public Owner(AbstractLiveChatPoll poll) {
            this.poll = poll;
        }
    }

    public final Owner owner;
    public final View rootView;
    public final View selectedIndicator;
    public final RadioButton radioButton;
    public final GradientDrawable background = new GradientDrawable();
    private final TextView text;
    private final TextView percentage;
    private final ProgressBar bar;
    public EndpointCommand command;
    public boolean votingEnabled = true;
    public boolean commandEnabled;
    public boolean selected;

    public PollChoice(Owner owner, ViewGroup parent) {
        this.owner = owner;
        // attachToRoot is false, so the row takes the parent's layout params but is not added to
        // it here.
        rootView = LayoutInflater.from(owner.poll.context).inflate(R.layout.live_chat_poll_choice, parent, false);
        selectedIndicator = rootView.findViewById(R.id.selected_indicator);
        radioButton = (RadioButton) rootView.findViewById(R.id.radio_button);
        text = (TextView) rootView.findViewById(R.id.choice_text);
        percentage = (TextView) rootView.findViewById(R.id.choice_percentage);
        bar = (ProgressBar) rootView.findViewById(R.id.choice_bar);
        // The 8 dp radius becomes pixels by density; for example, 8 × 2.0 gives 16 px on a
        // density-2 screen.
        background.setCornerRadius(8 * owner.poll.context.getResources().getDisplayMetrics().density);
        rootView.setBackground(background);
        rootView.setOnClickListener(new PollChoiceClickListener(this, owner.poll.context));
    }

    /** Shows the choice; after a vote (pending) its share of the votes too. */
    public void bind(PollChoiceRenderer choice, boolean pending) {
        text.setText(SpannedTextUtil.toSpanned(choice.text));
        command = choice.voteCommand;
        // When it is not pending, the text is cleared and the bar is reset to 0 and hidden, so a
        // reused row shows no earlier result. Pending with 42 shows "42%" and a bar at 42.
        percentage.setText(pending ? choice.votePercentage + "%" : "");
        bar.setProgress(pending ? choice.votePercentage : 0);
        bar.setVisibility(pending ? View.VISIBLE : View.GONE);
    }
}
