/*
 * Drives a live chat's input panel. bind() asks the chat router whether the user may write, then
 * either shows the restricted bar or wires up the text field, send button, emoji picker and, when
 * polls are allowed, a poll button. Subclasses supply every view through the abstract getters;
 * this class only shows, hides and wires them. Typing updates the character counter and the send
 * button's state. Sending goes through the chat router, and the field clears only when the router
 * accepts the text.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The chat's input: a text field whose send button sends the message to the chat, with the count
 * of characters left and the emoji picker; where the chat is restricted, the restricted bar shows
 * instead.
 */
public abstract class ActionPanelBase {
    /**
     * Limit on typed characters. The counter shows this minus the text length, and the send button
     * is off above it: 205 characters gives -5 left and a disabled button.
     */
    public static final int MAX_CHARACTERS = 200;
    /**
     * A single emoji, written as a UTF-16 surrogate pair, that the picker icon inserts at the
     * cursor.
     */
    public static final String EMOJI = "\uD83D\uDE00";
    protected final Activity activity;
    public final ActionPresenter actionPresenter;
    protected final IconResolver iconResolver;
    protected final AccountProvider commandRouter;
    protected final InteractionLogger loggingContext;
    protected final EmojiEnabledChecker emojiEnabledChecker;
    protected final ChatRouter router;
    protected int menuBackgroundRes;

    protected abstract TextView getCharacterCounter();
    public abstract TextView getBadgeCountView();
    public abstract TextView getRestrictedBar();
    public abstract void clearInput();
    protected abstract void updateCharacterCount(int left, boolean show);
    public abstract void loadBanner(ProfilePhotoRenderer photo);
    public abstract Context getContext();
    public abstract View createMenuToggleButton(IconInfo info);
    public abstract View getActionPanel();
    public abstract View getTextFieldBar();
    public abstract View getRootView();
    public abstract View getThumbnailAndEmojiPickerContainer();
    public abstract ViewGroup getButtonMenu();
    public abstract ViewGroup getEditTextContainer();
    public abstract ViewGroup getJewelsButtonContainer();
    public abstract ViewGroup getInlineExtraButtons();
    public abstract ViewGroup getInlineExtraButtonsContainer();
    public abstract ViewGroup getSendButtonContainer();
    public abstract ViewGroup getShoppingButtonContainer();
    public abstract EditText getEditText();
    public abstract ImageView getRestrictedIcon();
    public abstract ImageView getSendButton();

    /**
     * Stores only the activity, presenter, icon resolver, command router, logger, emoji checker
     * and chat router; this class keeps none of the other arguments.
     */
    public ActionPanelBase(Activity activity, ActionPresenter actionPresenter, IconResolver iconResolver, AccountProvider commandRouter, InteractionLogger loggingContext, ChatSettings chatSettings, ChatStyles chatStyles, EmojiEnabledChecker emojiEnabledChecker, ClickHandler clickHandler, ChatTheme theme, EventLogger eventLogger, ViewModelFactory viewModelFactory, ListenerProvider listenerProvider, ChatRouter router, LiveChatLogger logger, TextFormatter textFormatter, ImageCache imageCache, PreferenceHelper preferenceHelper, ActionController actionController, boolean expanded) {
        this.activity = activity;
        this.actionPresenter = actionPresenter;
        this.iconResolver = iconResolver;
        this.commandRouter = commandRouter;
        this.loggingContext = loggingContext;
        this.emojiEnabledChecker = emojiEnabledChecker;
        this.router = router;
    }

    /** Shows the input, or the restricted bar where the user may not write in the chat. */
    public void bind() {
        // The restricted bar and icon are toggled opposite the text field bar, so only one of
        // input or restriction shows. When restricted, the method returns before anything is
        // wired.
        boolean restricted = router.isRestricted();
        getRestrictedBar().setVisibility(restricted ? View.VISIBLE : View.GONE);
        getRestrictedIcon().setVisibility(restricted ? View.VISIBLE : View.GONE);
        getTextFieldBar().setVisibility(restricted ? View.GONE : View.VISIBLE);
        if (restricted) return;
        EditText editText = getEditText();
        // Each call of bind() adds another watcher to the same field.
        editText.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                // Runs after every edit. With 0 characters the counter is hidden. With 150 it
                // shows 50 left and sending is on. With 201 it shows -1 and sending is off.
                updateCharacterCount(MAX_CHARACTERS - text.length(), text.length() > 0);
                getSendButton().setEnabled(text.length() > 0 && text.length() <= MAX_CHARACTERS);
            }
        });
        // The button starts disabled because the watcher runs only on a change, and an untouched
        // field is empty.
        getSendButton().setEnabled(false);
        getSendButton().setOnClickListener(view -> send());
        View emojiPicker = getRootView().findViewById(R.id.emoji_picker_icon);
        emojiPicker.setVisibility(emojiEnabledChecker.isEmojiPickerEnabled() ? View.VISIBLE : View.GONE);
        // Replaces the selection with the emoji. min and max order the two ends because a
        // selection can run backwards, and max(0, …) clamps a negative index when there is no
        // selection. Selecting 7 back to 3 replaces characters 3 to 7; a caret at 5 inserts at 5.
        emojiPicker.setOnClickListener(view -> editText.getText().replace(Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd())), Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd())), EMOJI));
        // The poll button is made as a menu toggle with a chart icon, labelled for screen readers,
        // and appended to the inline extra buttons.
        if (router.canCreatePolls()) {
            IconInfo pollIcon = new IconInfo();
            pollIcon.type = IconType.ARROW_CHART_NEUTRAL.ordinal();
            View createPoll = createMenuToggleButton(pollIcon);
            createPoll.setContentDescription(getContext().getString(R.string.live_chat_create_poll));
            createPoll.setOnClickListener(view -> openPollCreation());
            getInlineExtraButtons().addView(createPoll);
        }
    }

    /** Opens the sheet that creates a poll. */
    public android.app.Dialog openPollCreation() {
        // The content view is expected to have a parent and is detached from it first, because
        // adding a view that still has a parent to the dialog throws IllegalStateException.
        View content = new PollCreationSheet(getContext()).contentView;
        ((ViewGroup) content.getParent()).removeView(content);
        android.app.Dialog sheet = new android.app.Dialog(activity);
        sheet.setContentView(content);
        // The close button dismisses this same dialog instance.
        content.findViewById(R.id.close_button).setOnClickListener(view -> sheet.dismiss());
        sheet.show();
        return sheet;
    }

    /** Sends the text; the field empties once the chat has taken it. */
    public void send() {
        // Sends the raw text. If the router reports failure, the text stays in the field for
        // another try.
        if (router.sendMessage(getEditText().getText().toString())) clearInput();
    }

    /**
     * Returns the theme's primary text color for every icon; the icon argument does not change the
     * result.
     */
    public int resolveIconColor(IconType icon) {
        return ThemeAttributeResolver.resolveColor(getContext(), R.attr.ytTextPrimary);
    }

    protected ImageView getBannerTarget() {
        return (ImageView) getRootView().findViewById(R.id.user_thumbnail);
    }
}
