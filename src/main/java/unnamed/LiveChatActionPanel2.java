/*
 * Turns the classic live chat action panel's text field into a button: the input cannot be edited
 * or focused, and a tap goes to ActionPanelClickListener. Actions are routed to the actions
 * controller, which receives the renderer from setPendingItem and the draft text, and which is
 * refreshed, reset and given icon visibility alongside the panel's own state. applyMargins
 * restyles the input bar and send icon with dimension resources before the base applies its
 * margins. resetState empties the panel's containers and clears the flags and the draft, so the
 * hint shows the draft only while one exists.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

public final class LiveChatActionPanel2 extends LiveChatClassicActionPanel implements ActionPanelListener {
    /**
     * Receives the pending item, the draft and this panel as listener; assigned once by either
     * constructor.
     */
    public final ActionsController actionsController;
    public View panelView;
    public EditText panelTrigger;
    private View dialogView;
    /**
     * Last renderer passed to setPendingItem; handed to openPanel when the send action runs.
     */
    public ActionPanelRenderer pendingItem;
    /**
     * Shown as the hint when non-empty; cleared by resetDraft and resetState.
     */
    public Editable draftText;
    /**
     * Context used to inflate the dialog view; on tablets this is the tablet context.
     */
    private final Context panelContext;
    private final ExperimentFlags flagProvider;

    /**
     * The emoji panel becomes the actions controller, and extra setup hides the header, the input
     * container's accessibility subtree and the optional thumbnail.
     */
    public LiveChatActionPanel2(Context context, Activity activity, ImageLoader imageLoader, IconResolver iconResolver, AccountProvider accountProvider, ContentLoader contentLoader, EventSink eventSink, ThemeResourceRef themeResourceRef, EmojiEnabledChecker emojiChecker, SessionStore sessionStore, StateHolder stateHolder, ClickSource clickSource, TaskScheduler scheduler, VisibilityHelper visibilityHelper, ListenerProvider listenerProvider, LayoutHelper layoutHelper, Measurer measurer, ChatConfig config, EventLogger logger, TimeSource clock, ChatResolver resolver, ModelStore modelStore, DeviceCapabilities deviceCapabilities, Context tabletContext, ExperimentFlags flagProvider, ActionPanelHost panelHost, EmojiPickerPanel emojiPanel, View globalEmojiHost, InteractionLogger interactionLogger) {
        super(context, activity, panelHost, imageLoader, iconResolver, accountProvider, contentLoader, eventSink, emojiChecker, sessionStore, stateHolder, themeResourceRef, clickSource, scheduler, listenerProvider, layoutHelper, measurer, logger, clock, resolver, modelStore, deviceCapabilities, tabletContext, globalEmojiHost, false, interactionLogger);
        this.actionsController = emojiPanel;
        // Must be assigned before initViews, which inflates with it.
        this.panelContext = deviceCapabilities.isTablet() ? tabletContext : context;
        this.flagProvider = flagProvider;
        // initViews reads views through the base getters, so it runs only after the base
        // constructor and after the context and flag fields are set.
        initViews();
        // The header keeps its space but is not drawn.
        getHeaderView().setVisibility(View.INVISIBLE);
        // Hides the input container and all its children from accessibility services.
        getInputContainer().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        View thumbnailContainer = panelRoot.findViewById(R.id.user_thumbnail_container);
        if (thumbnailContainer != null) {
            // The thumbnail container is optional in the layout, hence the null check.
            thumbnailContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Accepts any actions controller, takes the host as chat source and skips the extra view
     * changes of the other constructor.
     */
    public LiveChatActionPanel2(Context context, Activity activity, ActionPanelHost chatSource, ImageLoader imageLoader, IconResolver iconResolver, AccountProvider accountProvider, ContentLoader contentLoader, EventSink eventSink, ThemeResourceRef themeResourceRef, EmojiEnabledChecker emojiChecker, SessionStore sessionStore, StateHolder stateHolder, ActionsController panelFactory, ClickSource clickSource, TaskScheduler scheduler, VisibilityHelper visibilityHelper, ListenerProvider listenerProvider, LayoutHelper layoutHelper, Measurer measurer, ChatConfig config, EventLogger logger, TimeSource clock, ChatResolver resolver, ModelStore modelStore, DeviceCapabilities deviceCapabilities, Context tabletContext, ExperimentFlags flagProvider, View globalEmojiHost, InteractionLogger interactionLogger) {
        super(context, activity, chatSource, imageLoader, iconResolver, accountProvider, contentLoader, eventSink, emojiChecker, sessionStore, stateHolder, themeResourceRef, clickSource, scheduler, listenerProvider, layoutHelper, measurer, logger, clock, resolver, modelStore, deviceCapabilities, tabletContext, globalEmojiHost, false, interactionLogger);
        this.actionsController = panelFactory;
        this.panelContext = deviceCapabilities.isTablet() ? tabletContext : context;
        this.flagProvider = flagProvider;
        initViews();
    }

    private final void initViews() {
        // Inflated without a parent; applyMargins detaches it from any parent before reusing it.
        View inflated = LayoutInflater.from(panelContext).inflate(R.layout.live_chat_action_panel_dialog, null, false);
        dialogView = inflated;
        EditText inputText = getInputText();
        // getClass throws NullPointerException if the base provides no input text or action view.
        inputText.getClass();
        panelTrigger = inputText;
        View actionView = getActionView();
        actionView.getClass();
        panelView = actionView;
        // Taps reach the listener, while the settings below block typing: no focus, no long press,
        // no key listener, and a single line ellipsized at the end.
        panelTrigger.setOnClickListener(new ActionPanelClickListener(this));
        panelTrigger.setLongClickable(false);
        panelTrigger.setFocusable(false);
        panelTrigger.setMaxLines(1);
        panelTrigger.setEllipsize(TextUtils.TruncateAt.END);
        panelTrigger.setHorizontallyScrolling(true);
        panelTrigger.setKeyListener(null);
        panelView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void resetDraft() {
        // Cleared together with the base draft, so getDefaultHint falls back to hintText.
        draftText = null;
        super.resetDraft();
    }

    @Override
    protected final void updateSendButton() {
        // While the presenter is expanded, the send action only collapses it; the panel opens on a
        // later call.
        if (actionPresenter.isExpanded()) {
            actionPresenter.collapse();
            return;
        }
        // Opens the controller with the last pending renderer and draft, either of which may be
        // null if nothing was set.
        actionsController.openPanel(pendingItem, draftText, true);
        // When the flag is on, INVISIBLE keeps the action view's space; otherwise GONE releases
        // it.
        if (isSendHidden()) {
            getActionView().setVisibility(View.INVISIBLE);
        } else {
            getActionView().setVisibility(View.GONE);
        }
    }

    protected final boolean isSendHidden() {
        // The flag is read on each call, so a change applies from the next send.
        return flagProvider.isEnabled();
    }

    @Override
    public final void setPendingItem(ActionPanelRenderer item) {
        // The base is updated first, and the controller is refreshed only after the field holds
        // the new item.
        super.setPendingItem(item);
        pendingItem = item;
        actionsController.refresh();
    }

    @Override
    public final void applyMargins() {
        // Until a dialog is attached, the dialog view is removed from any previous parent, since a
        // view can have only one parent, and then given the default icon visibility.
        if (!dialogAttached) {
            if (dialogView.getParent() != null) {
                ((ViewGroup) dialogView.getParent()).removeView(dialogView);
            }
            actionsController.applyIconVisibility(dialogView, ActionPanelStyle.defaultStyle());
        }
        // The panel registers itself as listener on every call, not only the first.
        actionsController.setListener(this);
        // Highlight flags are reset and the color attributes set to the disabled icon color and
        // the primary text color for both text and hint.
        iconHighlighted = false;
        iconColorAttr = R.attr.ytIconDisabled;
        textHighlighted = false;
        textColorAttr = R.attr.ytTextPrimary;
        hintColorAttr = R.attr.ytTextPrimary;
        // Without a panel container, no layout params change, but the base still applies its
        // margins.
        if (getPanelContainer() != null) {
            int modeMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.live_chat_input_bar_margin_horizontal);
            View input = getInputBar();
            // Start and end receive the same horizontal margin through one composite modifier; for
            // example, a 16 px dimension yields 16 px on each side.
            LayoutParamsModifier[] modeLayers = new LayoutParamsModifier[2];
            modeLayers[0] = new StartMarginModifier(modeMargin);
            modeLayers[1] = new EndMarginModifier(modeMargin);
            LayoutParamsUtil.apply(input, new CompositeLayoutParamsModifier(modeLayers), ViewGroup.MarginLayoutParams.class);
            LayoutParamsUtil.apply(getTextContainer(), new EndMarginModifier(0), ViewGroup.MarginLayoutParams.class);

            ViewGroup container = getTopContainer();
            int stateMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.live_chat_immersive_general_margin);
            LayoutParamsUtil.apply(container, new EndMarginModifier(stateMargin), ViewGroup.MarginLayoutParams.class);

            ImageView icon = getSendIcon();
            int iconMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.live_chat_send_icon_width);
            // The send icon width dimension becomes the icon's width.
            LayoutParamsUtil.apply(icon, new WidthUpdate(iconMargin), ViewGroup.MarginLayoutParams.class);
        }
        // The base call comes last, so it works on the params set above.
        super.applyMargins();
    }

    @Override
    public final void resetState() {
        // The top container is emptied but left visible, while the overlay and bottom containers
        // are emptied and hidden; any of them may be null.
        ViewGroup topContainer = getTopContainer();
        if (topContainer != null) {
            topContainer.removeAllViews();
            ViewUtils.setVisible(topContainer, true);
        }
        ViewGroup overlayContainer = getOverlayContainer();
        if (overlayContainer != null) {
            overlayContainer.removeAllViews();
            ViewUtils.setVisible(overlayContainer, false);
        }
        ViewGroup bottomContainer = getBottomContainer();
        if (bottomContainer != null) {
            bottomContainer.removeAllViews();
            ViewUtils.setVisible(bottomContainer, false);
        }
        setInputEnabled(false);
        ViewUtils.setVisible(getBannerView(), false);
        if (getTitleView() != null) {
            getTitleView().setText(null);
        }
        if (getStatusView() != null) {
            getStatusView().setVisibility(View.GONE);
        }
        // With dialogAttached false, the next applyMargins detaches and restyles the dialog view
        // again.
        inputExpanded = false;
        dialogAttached = false;
        inputFocused = false;
        keyboardShown = false;
        // The controller is reset and the draft cleared last, so the hint falls back to the
        // default text.
        actionsController.reset();
        draftText = null;
    }

    @Override
    protected final Spanned getHintText() {
        // Both hint methods return the draft whenever one exists.
        return getDefaultHint();
    }

    @Override
    protected final Spanned getDefaultHint() {
        // TextUtils.isEmpty treats a null draft and an empty draft alike; in both cases hintText
        // is shown.
        if (!TextUtils.isEmpty(draftText)) {
            return draftText;
        }
        return hintText;
    }
}
