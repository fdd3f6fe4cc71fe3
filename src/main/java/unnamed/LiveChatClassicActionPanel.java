package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The chat's classic action panel: the input bar over the classic panel layout, with its hint and
 * colours applied once it is placed, and its icon pulsing when a new action item comes.
 */
public class LiveChatClassicActionPanel extends LiveChatActionPanel {
    public final View panelRoot;
    public Spanned hintText;
    public boolean dialogAttached, inputExpanded, inputFocused, keyboardShown, iconHighlighted, textHighlighted;
    public int iconColorAttr = R.attr.ytTextPrimary, textColorAttr = R.attr.ytTextPrimary, hintColorAttr = R.attr.ytTextSecondary;

    public LiveChatClassicActionPanel(Context context, Activity activity, ActionPanelHost host, ImageLoader imageLoader, IconResolver iconResolver, AccountProvider accountProvider, ContentLoader contentLoader, EventSink eventSink, EmojiEnabledChecker emojiChecker, SessionStore sessionStore, StateHolder stateHolder, ThemeResourceRef themeResourceRef, ClickSource clickSource, TaskScheduler scheduler, ListenerProvider listenerProvider, LayoutHelper layoutHelper, Measurer measurer, EventLogger logger, TimeSource clock, ChatResolver resolver, ModelStore modelStore, DeviceCapabilities deviceCapabilities, Context tabletContext, View panelView, boolean expanded, InteractionLogger interactionLogger) {
        super(context, activity, host, imageLoader, iconResolver, accountProvider, null, null, emojiChecker, null, null, themeResourceRef, logger, null, listenerProvider, resolver, null, null, null, null, null, deviceCapabilities, tabletContext, panelView, expanded, interactionLogger);
        panelRoot = panelView;
        hintText = new SpannedString(getContext().getString(R.string.live_chat_input_hint));
        bind();
        // The hint, colours and margins apply once the panel is placed in its container.
        panelView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                applyMargins();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    public View getHeaderView() {
        return panelRoot.findViewById(R.id.live_chat_action_panel_header);
    }

    public View getInputContainer() {
        return getEditTextContainer();
    }

    public ViewGroup getTextContainer() {
        return getEditTextContainer();
    }

    public EditText getInputText() {
        return getEditText();
    }

    public View getInputBar() {
        return getTextFieldBar();
    }

    public View getActionView() {
        return getSendButtonContainer();
    }

    public ImageView getSendIcon() {
        return getSendButton();
    }

    /** The container the panel is placed in; null before. */
    public ViewGroup getPanelContainer() {
        return (ViewGroup) panelRoot.getParent();
    }

    public ViewGroup getTopContainer() {
        return panelRoot.findViewById(R.id.live_chat_action_panel_top);
    }

    public ViewGroup getOverlayContainer() {
        return panelRoot.findViewById(R.id.live_chat_action_panel_overlay);
    }

    public ViewGroup getBottomContainer() {
        return panelRoot.findViewById(R.id.live_chat_action_panel_bottom);
    }

    public View getBannerView() {
        return getBannerTarget();
    }

    public TextView getTitleView() {
        return panelRoot.findViewById(R.id.live_chat_action_panel_title);
    }

    public View getStatusView() {
        return panelRoot.findViewById(R.id.live_chat_action_panel_status);
    }

    public void setInputEnabled(boolean enabled) {
        getInputText().setEnabled(enabled);
        getSendIcon().setEnabled(enabled);
    }

    /** The send button answers when there is text to send. */
    protected void updateSendButton() {
        getSendIcon().setEnabled(getInputText().length() > 0);
    }

    /** A new action item: the icon pulses (where the system animates). */
    public void setPendingItem(ActionPanelRenderer item) {
        iconHighlighted = item != null;
        if (iconHighlighted && isTransitionAnimationEnabled()) startColorPulse(getSendIcon(), highlightAnimator);
    }

    /** The text is gone: the input shows its hint again. */
    public void resetDraft() {
        getInputText().getText().clear();
        getInputText().setHint(getHintText());
    }

    /** Applies the icon's and the text's colours and the hint. */
    public void applyMargins() {
        getSendIcon().setColorFilter(ThemeAttributeResolver.resolveColor(getContext(), iconColorAttr));
        getInputText().setTextColor(ThemeAttributeResolver.resolveColor(getContext(), textColorAttr));
        getInputText().setHintTextColor(ThemeAttributeResolver.resolveColor(getContext(), hintColorAttr));
        getInputText().setHint(getHintText());
    }

    /** Back to the empty panel: no input, no flags. */
    public void resetState() {
        setInputEnabled(false);
        inputExpanded = dialogAttached = inputFocused = keyboardShown = false;
    }

    protected Spanned getHintText() {
        return hintText;
    }

    protected Spanned getDefaultHint() {
        return hintText;
    }
}
