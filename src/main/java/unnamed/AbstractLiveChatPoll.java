/*
 * Builds and drives a live chat poll card. The constructor first has the subclass create its
 * views, then inflates the poll stub from rootView, collects the child views through the abstract
 * getters and applies theme colors from the poll style. bindPoll updates the card in place only
 * when the incoming renderer matches lastPoll by id and choice count: it rebinds the header and
 * each choice view by position, then calls updateSubscription. updateSubscription keeps at most
 * one stream subscription, keyed by the renderer's subscription key, and cancelSubscription
 * releases it. animateHide either hides the container at once or slides it down, optionally
 * clearing the choices and running the stored tap action.
 */
package unnamed;

import anddea.youtube.music.R;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.livechat.ui.view.LiveChatSwipeableContainerLayout;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The constructor calls the abstract getters, so a subclass's overrides run before that subclass's
 * own field initializers have run; anything they return must not depend on subclass fields set in
 * declarations or in the subclass constructor body.
 */
public abstract class AbstractLiveChatPoll implements LiveChatPollView, Hideable
{

    public final Context context;
    /**
     * Holds the PollChoice views in the same order as the renderer's choices; bindPoll indexes
     * both by the same position, and isSamePoll requires the two sizes to match.
     */
    public final List choiceViews = new ArrayList();
    public final LiveChatSwipeableContainerLayout container;
    /**
     * Runnable that bindPoll removes from the handler when hasPendingUpdate is set.
     */
    public final Runnable hideRunnable = new PollHideRunnable(this);
    public final ViewGroup choicesContainer;
    public final TextView titleText;
    /**
     * When true, bindPoll cancels any queued hideRunnable and passes the flag on to every choice's
     * bind call.
     */
    public boolean hasPendingUpdate;
    /**
     * Cleared by the non-animated path of animateHide.
     */
    public boolean visible;
    /**
     * Subscription key currently in use, or EMPTY; updateSubscription compares incoming keys
     * against it to decide whether to resubscribe.
     */
    private OptionalValue currentText;
    /**
     * While this animator is running, animateHide ignores every further call.
     */
    public ObjectAnimator translationAnimator;
    /**
     * Reference poll for isSamePoll; unless an incoming renderer matches it, bindPoll changes
     * nothing.
     */
    public PollRenderer lastPoll;
    /**
     * Read by runTapAction, which dereferences it without a null check, so it must be set before
     * any hide that runs the tap action.
     */
    public ActionRenderer actionRenderer;
    private final IconResolver iconMapper;
    private final ImageLoader imageLoader;
    public final AccountProvider commandRouter;
    public final PollActionListener actionListener;

    public final EventLogger eventLogger;
    public final ChatContext chatContext;
    private final PlaylistReader chatService;
    private final Navigator navigator;

    public final ExperimentFlags experimentFlags;
    public final InteractionLogger loggingContext;
    public final ViewHelper linkifier;
    protected final View rootView;

    /**
     * Disposable handle from updateSubscription; only meaningful while currentText holds a
     * non-empty key.
     */
    private OptionalValue subscription;
    public final Handler handler;
    protected final ViewStub pollStub;
    public final View pollView;
    private final ImageButton menuButton;

    private final ImageView startIcon;
    private final ImageView endIcon;
    private final TextView bodyText;
    private final TextView footerText;
    /**
     * Reused for every body text bind; bindHeader clears it before appending new text.
     */
    private final SpannableStringBuilder textBuilder;
    private final SpanFormatter spanFormatter;

    protected abstract ViewGroup getChoicesContainer();
    
    protected abstract ImageButton getMenuButton();
    
    protected abstract TextView getTitleText();
    
    protected abstract ImageView getEndIcon();
    
    protected abstract ImageView getStartIcon();
    
    protected abstract TextView getFooterText();
    
    protected abstract TextView getBodyText();
    
    protected abstract LiveChatSwipeableContainerLayout getContainer();
    
    protected abstract PollStyleSource getPollStyle();
    
    protected abstract void createViews();
    
    protected abstract void bindViews();

    /**
     * Step order matters: createViews must run before getContainer and the other getters, and
     * bindViews only after every getter result is stored. The poll style is fetched and cast to
     * PollStyle for each color lookup.
     */
    public AbstractLiveChatPoll(Context context, IconResolver iconResolver, ImageLoader imageLoader, AccountProvider commandRouter, Handler handler, PollActionListener actionListener, EventLogger eventLogger, ChatContext chatContext, PlaylistReader chatService, Navigator navigator, ViewHelper linkifier, ExperimentFlags experimentFlags, View rootView, InteractionLogger loggingContext) {
        super();
        this.currentText = Maybes.EMPTY;
        // When the flag is off, the context is wrapped in the dark live chat theme, and every
        // later drawable and color lookup in this constructor resolves against that theme.
        if(experimentFlags.isEnabled())
            this.context = context;
        else
            this.context = new ContextThemeWrapper(context, R.style.Themed_YouTube_LiveChat_Dark_DarkerPalette);
        this.iconMapper = iconResolver;
        this.imageLoader = imageLoader;
        this.commandRouter = commandRouter;
        this.handler = handler;
        this.actionListener = actionListener;
        this.eventLogger = eventLogger;
        this.chatContext = chatContext;
        this.chatService = chatService;
        this.experimentFlags = experimentFlags;
        this.rootView = rootView;
        this.navigator = navigator;
        this.loggingContext = loggingContext;
        this.linkifier = linkifier;
        createViews();
        this.container = getContainer();
        // A ViewStub can be inflated only once, because inflating removes it from its parent, so a
        // second poll built against the same rootView cannot inflate this stub again.
        this.pollStub = (ViewStub)this.rootView.findViewById(R.id.live_chat_poll);
        this.pollView = this.pollStub.inflate();
        this.pollView.setBackground(DrawableResolver.getDrawable(this.context, ((PollStyle) this.getPollStyle()).backgroundAttr));
        this.menuButton = getMenuButton();
        this.menuButton.setColorFilter(ThemeAttributeResolver.resolveColor(this.context, ((PollStyle) this.getPollStyle()).menuButtonColorAttr));
        this.titleText = getTitleText();
        this.titleText.setTextColor(ThemeAttributeResolver.resolveColor(this.context, ((PollStyle) this.getPollStyle()).titleTextColorAttr));
        this.startIcon = getStartIcon();
        this.endIcon = getEndIcon();
        this.bodyText = getBodyText();
        this.bodyText.setTextColor(ThemeAttributeResolver.resolveColor(this.context, ((PollStyle) this.getPollStyle()).bodyTextColorAttr));
        this.footerText = getFooterText();
        this.choicesContainer = getChoicesContainer();
        bindViews();
        this.textBuilder = new SpannableStringBuilder();
        // Body text is formatted through a SpanFormatter that writes into bodyText through this
        // wrapper; it receives the constructor's context argument rather than the themed field.
        TextViewWrapper wrapper = new TextViewWrapper(this.bodyText);
        this.spanFormatter = new SpanFormatter(context, linkifier, true, wrapper);
        this.container.b = true;
        this.container.c = true;
        // Registers a SwipeDismissListener bound to this poll on the container.
        this.container.f = new SwipeDismissListener(this);
    }

    /**
     * A subscription is opened only for a non-empty key, so disposal runs only in that case;
     * afterward both fields reset to EMPTY, so the next key in updateSubscription always counts as
     * a change.
     */
    private final void cancelSubscription() {
        if (!StringChecks.isNullOrEmpty((String)this.currentText.getValue())) {
            DisposableRefs.dispose((AtomicReference)this.subscription.getRef());
        }
        Maybes maybeEmpty = Maybes.EMPTY;
        this.subscription = maybeEmpty;
        this.currentText = maybeEmpty;
    }

    @Override
    public int getType() {
        throw null;
    }

    @Override
    public final void animateHide(boolean animate, boolean resetChoices, boolean skipAction) {
        // A hide already in progress wins, and a second request is dropped, even a non-animated
        // one.
        if (this.translationAnimator != null && this.translationAnimator.isRunning()) {
            return;
        }
        LiveChatSwipeableContainerLayout container = this.container;
        if (!animate) {
            container.setVisibility(View.GONE);
            this.visible = false;
            if (resetChoices) {
                clearChoices();
            }
            if (!skipAction) {
                runTapAction();
            }
        } else {
            // The slide starts from the current translation, so a partly swiped card keeps moving
            // from where it is. For example, a 200 px card dragged 40 px down animates from 40 to
            // 200 over 300 ms.
            float slideFactor = container.getTranslationY();
            float[] fArr = new float[2];
            fArr[0] = slideFactor;
            fArr[1] = (float) container.getHeight();
            ObjectAnimator translationAnimator2 = ObjectAnimator.ofFloat(container, View.TRANSLATION_Y, fArr);
            this.translationAnimator = translationAnimator2;
            this.translationAnimator.setDuration(300);
            this.translationAnimator.setInterpolator(GradientInterpolators.EASE_OUT);
            ObjectAnimator translationAnimator = this.translationAnimator;
            AnimateHideListener animateHideListener = new AnimateHideListener(this, resetChoices, skipAction);
            translationAnimator.addListener(animateHideListener);
            this.translationAnimator.start();
        }
    }

    @Override
    public final void bindPoll(PollRenderer pollRenderer) {
        if (isSamePoll(pollRenderer)) {
            // Bit 2 of bits marks that the renderer carries the header extension.
            boolean bHeader = (pollRenderer.bits & 2) != 0;
            int i;
            if (bHeader) {
                // Load the extensions for the poll renderer
                ExtensionSet extensionSet = pollRenderer.extensions == null ? DefaultRendererInstance.DEFAULT : pollRenderer.extensions;

                // The extension set is loaded and checked for the field first; only then is the
                // value read, with a null stored value falling back to the descriptor default.
                ProtoExtension descriptor = ProtoMessage.checkIsLite(PollExtension.EXTENSION);
                extensionSet.ensureLoaded(descriptor);
                if (extensionSet.fields.has(descriptor.number)) {
                    ProtoExtension headerDescriptor = ProtoMessage.checkIsLite(PollExtension.EXTENSION);
                    extensionSet.ensureLoaded(headerDescriptor);
                    Object value = extensionSet.fields.get(headerDescriptor.number);
                    // Passing false leaves the views of header sections absent from this update
                    // untouched instead of hiding them.
                    bindHeader((PollHeaderRenderer) (value == null ? headerDescriptor.defaultValue : headerDescriptor.fromValue(value)), false);
                }
            }
            if (this.hasPendingUpdate) {
                this.handler.removeCallbacks(this.hideRunnable);
            }

            for(i = 0; i < pollRenderer.choices.size(); ++i) {
                ((PollChoice)this.choiceViews.get(i)).bind((PollChoiceRenderer)pollRenderer.choices.get(i), this.hasPendingUpdate);
            }

            // The subscription key is rechecked after every in-place bind, so a key change on the
            // same poll resubscribes.
            this.updateSubscription(pollRenderer);
        }
    }

    /**
     * After clearing, isSamePoll fails for any poll that has one or more choices, because
     * choiceViews now has size 0.
     */
    public final void clearChoices() {
        this.choiceViews.clear();
        this.choicesContainer.removeAllViews();
        this.choiceViews.clear();
    }

    /**
     * The id is read only when idCase is 13 and is otherwise treated as "". Two polls with no such
     * id therefore match on choice count alone. Example: lastPoll with id "p" and 3 choices
     * against a renderer with id "p" and 4 choices gives false.
     */
    public final boolean isSamePoll(PollRenderer poll) {
        PollRenderer lastPoll = this.lastPoll;
        return poll != null &&
                lastPoll != null &&
                TextUtils.equals(lastPoll.idCase == 13 ? (String) lastPoll.id : "",
                        poll.idCase == 13 ? (String) poll.id : "") &&
                this.choiceViews.size() == poll.choices.size();
    }

    @Override
    public final void hideAnimated() {
        // Animated hide that keeps the choice views and passes skipAction false, so the tap action
        // is not skipped.
        this.animateHide(true, false, false);
    }

    @Override
    public final void makeInvisible() {
        // INVISIBLE keeps the container's layout space. MakeInvisibleRunnable is posted to the
        // container's message queue, so it runs after the current pass instead of inside this
        // call.
        LiveChatSwipeableContainerLayout largeChatContainer = this.container;
        largeChatContainer.setVisibility(View.INVISIBLE);
        largeChatContainer.post(new MakeInvisibleRunnable(this));
    }

    /**
     * Runs only when bit 16 of the action renderer is set. A null command becomes Command.DEFAULT
     * and is sent to the navigator as a one-element sequence, together with actionListener and
     * true.
     */
    public final void runTapAction() {
        ActionRenderer renderer = this.actionRenderer;
        if ((renderer.bits & 16) != 0) {
            Command defaultInstance = renderer.command;
            if (defaultInstance == null) {
                defaultInstance = Command.DEFAULT;
            }
            ImmutableSequence of = ImmutableSequence.of(defaultInstance);
            Navigator navigator = this.navigator;
            PollActionListener actionListener = this.actionListener;

            navigator.navigate(of, actionListener, true);
        }
    }

    /**
     * Bit 16384 marks that a subscription key is present. The same key keeps the existing
     * subscription, a new key cancels the old one and subscribes when non-empty, and a missing bit
     * cancels. Example: "a" then "a" does nothing; "a" then "b" disposes, then subscribes to "b".
     */
    public final void updateSubscription(PollRenderer liveChatPollRenderer) {
        if ((liveChatPollRenderer.bits & 16384) != 0) {
            String key = liveChatPollRenderer.subscriptionKey;
            if (!Objects.equals(this.currentText.getValue(), key)) {
                this.cancelSubscription();
                this.currentText = OptionalValue.of(key);
                if (!StringChecks.isNullOrEmpty((String) this.currentText.getValue())) {
                    // Events are filtered, mapped, narrowed to SubscriptionEvent and moved to the
                    // main thread, so SubscriptionConsumer runs where views may be touched.
                    this.subscription = OptionalValue.of(this.chatService.openStream()
                            .subscribe((String) this.currentText.getRef(), true)
                            .filter(new SubscriptionFilter())
                            .map(new SubscriptionMapper())
                            .ofType(SubscriptionEvent.class)
                            .observeOn(UiSchedulers.mainThread())
                            .subscribe(new SubscriptionConsumer(this)));
                }
            }
        } else {
            this.cancelSubscription();
        }
    }

    /**
     * Each header section is gated by its own bit. hideMissing decides whether a section absent
     * from the renderer is set to GONE or left as it was; bindPoll passes false.
     */
    public final void bindHeader(PollHeaderRenderer pollHeaderRenderer, boolean hideMissing) {
        // Bit 32 marks the menu button extension; it is first checked for presence and then read,
        // as in bindPoll.
        if ((pollHeaderRenderer.bits & 32) != 0) {
            ExtensionSet buttonExtensions = pollHeaderRenderer.menuButtonExtensions;
            if (buttonExtensions == null) {
                buttonExtensions = DefaultRendererInstance.DEFAULT;
            }
            ProtoExtension descriptor = ProtoMessage.checkIsLite(PollHeaderExtension.EXTENSION);
            buttonExtensions.ensureLoaded(descriptor);
            if (buttonExtensions.fields.has(descriptor.number)) {
                ExtensionSet extensions = pollHeaderRenderer.menuButtonExtensions;
                if (extensions == null) {
                    extensions = DefaultRendererInstance.DEFAULT;
                }
                ProtoExtension buttonDescriptor = ProtoMessage.checkIsLite(PollHeaderExtension.EXTENSION);
                extensions.ensureLoaded(buttonDescriptor);
                Object value = extensions.fields.get(buttonDescriptor.number);
                MenuButtonRenderer arg = (MenuButtonRenderer) (value == null ? buttonDescriptor.defaultValue : buttonDescriptor.fromValue(value));

                // With bit 4 set, the icon type maps to a drawable, and an unknown type number
                // falls back to IconType.UNKNOWN.
                if ((arg.bits & 4) != 0) {
                    ImageButton menuButton = this.menuButton;
                    Context context = this.context;
                    IconResolver iconResolver = this.iconMapper;
                    IconInfo icon2 = arg.icon;
                    if (icon2 == null) {
                        icon2 = IconInfo.DEFAULT;
                    }
                    IconType forNumber = IconType.forNumber(icon2.type);
                    if (forNumber == null) {
                        forNumber = IconType.UNKNOWN;
                    }
                    menuButton.setImageDrawable(context.getDrawable(iconResolver.getDrawableResId(forNumber)));
                }
                TextRun textRun;
                // Accessibility text comes from the container when bit 1048576 is set, and
                // otherwise from accessibilityRun; either falls back to TextRun.DEFAULT.
                if ((arg.bits & 1048576) != 0) {
                    TextContainer accessibilityContainer = arg.accessibilityContainer;
                    if (accessibilityContainer == null) {
                        accessibilityContainer = TextContainer.DEFAULT;
                    }
                    textRun = accessibilityContainer.run;
                    if (textRun == null) {
                        textRun = TextRun.DEFAULT;
                    }
                } else {
                    textRun = arg.accessibilityRun;
                    if (textRun == null) {
                        textRun = TextRun.DEFAULT;
                    }
                }
                // Without bit 32768 no listener is set here, so any earlier listener stays
                // attached.
                if ((arg.bits & 32768) != 0) {
                    this.menuButton.setOnClickListener(new MenuClickListener(this, arg));
                }
                // An empty text leaves the previous content description in place.
                if (!textRun.text.isEmpty()) {
                    this.menuButton.setContentDescription(textRun.text);
                }
            }
        }
        // Bits 2, 4, 1, 8 and 16 gate the start icon, end icon, body, title and footer, in that
        // order.
        if ((pollHeaderRenderer.bits & 2) != 0) {
            this.imageLoader.load(this.startIcon, pollHeaderRenderer.startIconPhoto != null ? pollHeaderRenderer.startIconPhoto : ProfilePhotoRenderer.DEFAULT);
            this.startIcon.setVisibility(View.VISIBLE);
        } else if (hideMissing) {
            this.startIcon.setVisibility(View.GONE);
        }

        if ((pollHeaderRenderer.bits & 4) != 0) {
            this.imageLoader.load(this.endIcon, pollHeaderRenderer.endIconPhoto != null ? pollHeaderRenderer.endIconPhoto : ProfilePhotoRenderer.DEFAULT);
            this.endIcon.setVisibility(View.VISIBLE);
        } else if (hideMissing) {
            this.endIcon.setVisibility(View.GONE);
        }
        if ((pollHeaderRenderer.bits & 1) != 0) {
            this.textBuilder.clear();
            Spanned spanned = SpannedTextUtil.toSpanned(pollHeaderRenderer.bodyText != null ? pollHeaderRenderer.bodyText : FormattedString.EMPTY);
            this.textBuilder.append(spanned);
            // The formatter receives the source FormattedString, its spanned form, the builder to
            // edit, a plain snapshot of the builder text, the header and the body view's id.
            this.spanFormatter.format(pollHeaderRenderer.bodyText != null ? pollHeaderRenderer.bodyText : FormattedString.EMPTY, spanned, this.textBuilder, new StringBuilder().append(this.textBuilder), pollHeaderRenderer, this.bodyText.getId());
            ErrorToaster.setText(this.bodyText, this.textBuilder);
        } else if (hideMissing) {
            this.bodyText.setVisibility(View.GONE);
        }

        if ((pollHeaderRenderer.bits & 8) != 0) {
            ErrorToaster.setText(this.titleText, SpannedTextUtil.toSpanned(pollHeaderRenderer.titleText != null ? pollHeaderRenderer.titleText : FormattedString.EMPTY));
        } else if (hideMissing) {
            this.titleText.setVisibility(View.GONE);
        }

        if ((pollHeaderRenderer.bits & 16) != 0) {
            ErrorToaster.setText(this.footerText, SpannedTextUtil.toSpanned(pollHeaderRenderer.footerText != null ? pollHeaderRenderer.footerText : FormattedString.EMPTY));
            this.footerText.setVisibility(View.VISIBLE);
        } else if (hideMissing) {
            this.footerText.setVisibility(View.GONE);
        }
    }
}
