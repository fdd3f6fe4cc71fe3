/*
 * Renders a live chat ticker item whose stats area can show a like count and a reply count.
 * bindItem reads the ticker details, fills the counts and icons from a per-account data store, and
 * subscribes to the store keys and to a ticker state stream; each subscription's consumer is given
 * this presenter. updateLikeState and animateCountChange apply later count changes, optionally
 * through a timed fade-and-slide animation. Subscriptions are disposed on every rebind and in
 * unbind, so only the current item's keys feed the view. The remaining overrides give the base
 * class priority, order, timing, title and tracking data from the item.
 */
package unnamed;

import anddea.youtube.music.R;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.concurrent.atomic.AtomicReference;

public class LiveChatTickerLikeReplyPresenter extends BaseLiveChatItemPresenter {
    private final LiveChatTickerStateProvider stateProvider;
    private final VisualElement visualElement;
    private final ImageView currencyImage;
    private final ThumbnailBinder currencyImageLoader;
    private final ThumbnailBinder avatarImageLoader;
    private final IconResolver likeIconMapper;
    private final DurationFormatter accountProvider;
    public final AccountProvider commandRouter;
    private final ConstraintLayout contentContainer;
    public final LinearLayout stateContainer;
    private final TextView likeCountText;
    private final ImageView likeIcon;
    private final LinearLayout likeContainer;
    private final LinearLayout replyContainer;
    public final TextView replyCountText;
    private final ImageView replyIcon;
    /**
     * Each handle is replaced during bindItem only when its stat is bound. It stays null until
     * then.
     */
    private Disposable likeCountSubscription;
    private Disposable likeCountTextSubscription;
    private Disposable likeStateSubscription;
    private Disposable replyCountSubscription;
    private final PlaylistReader dataStore;
    /**
     * Values in milliseconds copied from the ticker details: the delay before the hold step, the
     * length of each fade and slide, and the length of the hold.
     */
    private long animationDelay;
    private long fadeDuration;
    private long holdDuration;
    /**
     * Recomputed on every bind and never 0. animateCountChange logs it minus one, so the default 1
     * logs 0.
     */
    private int likeStatusIndex = 1;
    private IconType likedIconState;
    private IconType unlikedIconState;
    private IconType replyIconState;
    private String likeCountKey;
    private String likeStateKey;
    private String replyCountKey;
    /**
     * Tint for count texts and icons. bindItem copies it from the item's priority field.
     */
    private int textColor;
    /**
     * unlikedCountText is overwritten with defaultCountText whenever the like stat is bound.
     * likedCountText stays "1" and is used for a liked state that has no count entity.
     */
    private String defaultCountText = "0";
    private String unlikedCountText = "0";
    private final String likedCountText = "1";
    /**
     * animateCountChange checks whether this set is running to choose between the full sequence
     * and the hold-only path.
     */
    public AnimatorSet tickerAnimatorSet;
    private final ItemHandler observeScheduler;

    public LiveChatTickerLikeReplyPresenter(final Context context, final LiveChatTickerStateProvider tickerStateProvider, final ItemHandler observeScheduler, final DurationFormatter accountProvider, final IconResolver likeIconMapper, final ItemContext itemContext, final AccountProvider accountProvider2, final ImageLoader imageLoader, final PlaylistReader dataStore, final AccountProvider commandRouter, final ItemTracker itemTracker) {
        super(context, itemContext, accountProvider2, itemTracker);
        this.stateProvider = tickerStateProvider;
        final VisualElementSource visualElementSource = itemContext.getVisualElementSource().get();
        VisualElement fallbackVisualElement;
        if (visualElementSource != null) {
            // With a visual element source the element wraps it; otherwise a fallback element is
            // used. Both wrap the same created element.
            fallbackVisualElement = new VisualElementImpl(visualElementSource, VisualElements.create(70098));
        } else {
            fallbackVisualElement = new FallbackVisualElement(VisualElements.create(70098));
        }
        this.visualElement = fallbackVisualElement;
        this.currencyImage = (ImageView) this.view.findViewById(R.id.currency_image);
        this.currencyImageLoader = new ThumbnailBinder(imageLoader, this.currencyImage);
        this.avatarImageLoader = new ThumbnailBinder(imageLoader, this.avatarView);
        this.likeIconMapper = likeIconMapper;
        this.accountProvider = accountProvider;
        this.dataStore = dataStore;
        this.commandRouter = commandRouter;
        this.observeScheduler = observeScheduler;
        this.contentContainer = (ConstraintLayout) this.view.findViewById(R.id.content_container);
        this.stateContainer = (LinearLayout) this.view.findViewById(R.id.state_container);
        this.likeCountText = (TextView) this.view.findViewById(R.id.like_count_text);
        this.likeIcon = (ImageView) this.view.findViewById(R.id.like_icon);
        this.likeContainer = (LinearLayout) this.view.findViewById(R.id.like_container);
        this.replyContainer = (LinearLayout) this.view.findViewById(R.id.reply_container);
        this.replyCountText = (TextView) this.view.findViewById(R.id.reply_count_text);
        this.replyIcon = (ImageView) this.view.findViewById(R.id.reply_icon);
        // Icons start UNKNOWN and store keys start empty until a bind with ticker details sets
        // them.
        final IconType unknownIconState = IconType.UNKNOWN;
        this.likedIconState = unknownIconState;
        this.unlikedIconState = unknownIconState;
        this.replyIconState = unknownIconState;
        this.likeCountKey = "";
        this.likeStateKey = "";
        this.replyCountKey = "";
        this.tickerAnimatorSet = new AnimatorSet();
    }

    /**
     * A null state counts as not liked. Without a count entity, a liked state gives "1" and any
     * other state gives unlikedCountText. With an entity, the text for the liked or the
     * indifferent case is used.
     */
    private final String formatLikeCount(final LikeStateEntity likeStateEntity, final LikeCountEntity likeCountEntity) {
        final boolean isLiked = likeStateEntity != null && likeStateEntity.getLikeState() == LikeStateValue.TOOLBAR_LIKE_STATE_LIKED;
        if (likeCountEntity == null) {
            String countText;
            if (isLiked) {
                countText = this.likedCountText;
            } else {
                countText = this.unlikedCountText;
            }
            return countText;
        }
        String countText;
        if (isLiked) {
            countText = likeCountEntity.getLikeCountIfLiked().text;
        } else {
            countText = likeCountEntity.getLikeCountIfIndifferent().text;
        }
        return countText;
    }

    /**
     * Numeric twin of formatLikeCount with the same branches, giving 1 or 0 when no count entity
     * exists. updateLikeState compares these numbers to decide whether to animate.
     */
    private static final long getLikeCountNumber(final LikeStateEntity likeStateEntity, final LikeCountEntity likeCountEntity) {
        final boolean isLiked = likeStateEntity != null && likeStateEntity.getLikeState() == LikeStateValue.TOOLBAR_LIKE_STATE_LIKED;
        long count;
        if (likeCountEntity == null) {
            if (isLiked) {
                count = 1L;
            } else {
                count = 0L;
            }
        } else {
            if (isLiked) {
                count = likeCountEntity.getLikeCountIfLikedNumber();
            } else {
                count = likeCountEntity.getLikeCountIfIndifferentNumber();
            }
        }
        return count;
    }

    @Override
    public final void unbind(final ItemUnbindEvent itemUnbindEvent) {
        super.unbind(itemUnbindEvent);
        this.currencyImageLoader.clear();
        this.avatarImageLoader.clear();
        // A handle is null until bindItem subscribes that stat, so each one is checked before
        // disposal.
        if (this.likeCountSubscription != null) {
            DisposableHelper.dispose((AtomicReference) this.likeCountSubscription);
        }
        if (this.likeCountTextSubscription != null) {
            DisposableHelper.dispose((AtomicReference) this.likeCountTextSubscription);
        }
        if (this.likeStateSubscription != null) {
            DisposableHelper.dispose((AtomicReference) this.likeStateSubscription);
        }
        if (this.replyCountSubscription != null) {
            DisposableHelper.dispose((AtomicReference) this.replyCountSubscription);
        }
    }

    @Override
    protected final int getPriority(final Object o) {
        return ((TickerItem) o).priority;
    }

    @Override
    protected final int getLayoutType(final Object o) {
        return ((TickerItem) o).layoutType;
    }

    @Override
    public final void bindItem(final InteractionContext interactionContext, final Object o) {
        final TickerItem tickerItem = (TickerItem) o;
        super.bindItem(interactionContext, tickerItem);
        ProfilePhotoRenderer profilePhotoRenderer;
        if (tickerItem == null) {
            profilePhotoRenderer = null;
        } else {
            // A missing currency renderer or image falls back to default instances. The image is
            // shown only when it has thumbnails; otherwise it is hidden.
            final CurrencyImageRenderer currencyImageRenderer = tickerItem.currencyImage;
            profilePhotoRenderer = ((currencyImageRenderer == null) ? CurrencyImageRenderer.DEFAULT_INSTANCE : currencyImageRenderer).image;
            if (profilePhotoRenderer == null) {
                profilePhotoRenderer = ProfilePhotoRenderer.DEFAULT_INSTANCE;
            }
        }
        if (ImageValidator.hasThumbnails(profilePhotoRenderer)) {
            this.currencyImage.setVisibility(View.VISIBLE);
            this.currencyImageLoader.bind(profilePhotoRenderer);
        }
        else {
            this.currencyImage.setVisibility(View.GONE);
        }
        // Old subscriptions are disposed before any new ones are made. A stat that is not bound
        // this time leaves its field holding a disposed handle.
        if (this.likeCountSubscription != null) {
            DisposableHelper.dispose((AtomicReference) this.likeCountSubscription);
        }
        if (this.likeCountTextSubscription != null) {
            DisposableHelper.dispose((AtomicReference) this.likeCountTextSubscription);
        }
        if (this.likeStateSubscription != null) {
            DisposableHelper.dispose((AtomicReference) this.likeStateSubscription);
        }
        if (this.replyCountSubscription != null) {
            DisposableHelper.dispose((AtomicReference) this.replyCountSubscription);
        }
        // Everything in this block runs only when bit 0x10000 of the item flags is set. Otherwise
        // stats, timings, texts and subscriptions stay as they were, apart from the disposal
        // above.
        if ((tickerItem.flags & 0x10000) != 0x0) {
            TickerDetails tickerDetails = tickerItem.tickerDetails;
            if (tickerDetails == null) {
                tickerDetails = TickerDetails.DEFAULT_INSTANCE;
            }
            this.textColor = tickerItem.priority;
            this.animationDelay = tickerDetails.animationDelayMillis;
            this.holdDuration = tickerDetails.holdDurationMillis;
            this.fadeDuration = tickerDetails.fadeDurationMillis;
            final LocalizedText defaultCount = tickerDetails.defaultCount;
            this.defaultCountText = ((defaultCount == null) ? LocalizedText.defaultInstance : defaultCount).text;
            final Resources resources = this.context.getResources();
            int dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.live_chat_ticker_item_min_width);
            // Bit 0x1 binds the like stat and bit 0x2 binds the reply stat. Only when both are set
            // is the wider two-stat minimum width used.
            if ((tickerDetails.flags & 0x1) != 0x0 && (tickerDetails.flags & 0x2) != 0x0) {
                dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.live_chat_ticker_item_min_width_two_stats);
            }
            final ConstraintLayout contentContainer = this.contentContainer;
            contentContainer.setMinimumWidth(dimensionPixelOffset);
            // ConstraintLayout keeps its own mMinWidth apart from the View minimum. That field is
            // updated, and a layout requested, only when the value actually changes.
            if (dimensionPixelOffset != contentContainer.mMinWidth) {
                contentContainer.mMinWidth = dimensionPixelOffset;
                contentContainer.requestLayout();
            }
            if ((tickerDetails.flags & 0x1) != 0x0) {
                this.likeContainer.setVisibility(View.VISIBLE);
                this.likeCountText.setTextColor(this.textColor);
                this.likeStateKey = tickerDetails.likeStateKey;
                this.likeCountKey = tickerDetails.likeCountKey;
                this.unlikedCountText = this.defaultCountText;
                final IconDescriptor likedIcon = tickerDetails.likedIcon;
                // A name the lookup does not recognise yields null, which is stored as UNKNOWN.
                // The unliked and reply icons are handled the same way.
                final IconType likedIconType = IconType.fromKey(((likedIcon == null) ? IconDescriptor.DEFAULT_INSTANCE : likedIcon).name);
                IconType likedIconState;
                if (likedIconType == null) {
                    likedIconState = IconType.UNKNOWN;
                }
                else {
                    likedIconState = likedIconType;
                }
                this.likedIconState = likedIconState;
                final IconDescriptor unlikedIcon = tickerDetails.unlikedIcon;
                final IconType unlikedIconType = IconType.fromKey(((unlikedIcon == null) ? IconDescriptor.DEFAULT_INSTANCE : unlikedIcon).name);
                IconType unlikedIconState;
                if (unlikedIconType == null) {
                    unlikedIconState = IconType.UNKNOWN;
                }
                else {
                    unlikedIconState = unlikedIconType;
                }
                this.unlikedIconState = unlikedIconState;
                // The current state and count are read from the store right away, so the text and
                // icon are correct before any observed update arrives.
                final LikeStateEntity likeStateEntity = this.getLikeStateEntity();
                final LikeCountEntity likeCountEntity = this.getLikeCountEntity();
                this.likeCountText.setText((CharSequence)this.formatLikeCount(likeStateEntity, likeCountEntity));
                IconType iconType;
                if (likeStateEntity != null && likeStateEntity.getLikeState() == LikeStateValue.TOOLBAR_LIKE_STATE_LIKED) {
                    iconType = this.likedIconState;
                }
                else {
                    iconType = this.unlikedIconState;
                }
                this.likeIcon.setImageResource(this.likeIconMapper.getDrawableResId(iconType));
                // The icon drawable is tinted with the same color as the count text.
                this.likeIcon.getDrawable().setTint(this.textColor);
                // These two subscriptions observe the like state key and the like count key on
                // observeScheduler. Each success consumer receives this presenter.
                this.likeCountTextSubscription = this.dataStore.forAccount(this.accountProvider.getId()).observe(this.likeStateKey, false).observeOn(this.observeScheduler).subscribe(new LikeStateSuccessConsumer(this), new LikeStateErrorConsumer());
                this.likeStateSubscription = this.dataStore.forAccount(this.accountProvider.getId()).observe(this.likeCountKey, false).observeOn(this.observeScheduler).subscribe(new LikeCountSuccessConsumer(this), new LikeCountErrorConsumer());
            }
            if ((tickerDetails.flags & 0x2) != 0x0) {
                this.replyContainer.setVisibility(View.VISIBLE);
                this.replyCountText.setTextColor(this.textColor);
                this.replyCountKey = tickerDetails.replyCountKey;
                // When the like stat is absent, the reply container's start margin is set to 0 so
                // it is not indented.
                if ((tickerDetails.flags & 0x1) == 0x0) {
                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.replyContainer.getLayoutParams();
                    if (layoutParams != null) {
                    	layoutParams.setMarginStart(0);
	                }
                    this.replyContainer.setLayoutParams(layoutParams);
                }
                final IconDescriptor replyIcon = tickerDetails.replyIcon;
                final IconType replyIconType = IconType.fromKey(((replyIcon == null) ? IconDescriptor.DEFAULT_INSTANCE : replyIcon).name);
                IconType replyIconState;
                if (replyIconType == null) {
                    replyIconState = IconType.UNKNOWN;
                }
                else {
                    replyIconState = replyIconType;
                }
                this.replyIconState = replyIconState;
                // The initial reply text comes from the first ReplyCountEntity stored under the
                // key, or from the default count text when there is none.
                final ReplyCountEntity replyCountEntity = (ReplyCountEntity)this.dataStore.forAccount(this.accountProvider.getId()).withKey(this.replyCountKey).ofType(ReplyCountEntity.class).first();
                if (replyCountEntity != null) {
                    this.replyCountText.setText(replyCountEntity.getReplyCount().text);
                }
                else {
                    this.replyCountText.setText(this.defaultCountText);
                }
                this.replyIcon.setImageResource(this.likeIconMapper.getDrawableResId(this.replyIconState));
                this.replyIcon.getDrawable().setTint(this.textColor);
                this.replyCountSubscription = this.dataStore.forAccount(this.accountProvider.getId()).observe(this.replyCountKey, false).observeOn(this.observeScheduler).subscribe(new ReplyCountSuccessConsumer(this), new ReplyCountErrorConsumer(this));
            }
            // With no state holder, no state stream is subscribed and likeCountSubscription keeps
            // whatever handle it already had.
            final TickerStateHolder tickerStateHolder = this.stateProvider.getTickerStateHolder();
            if (tickerStateHolder != null) {
                final TickerStateHolder tickerState = tickerStateHolder;
                TickerStateSource stateSource;
                Observable stateObservable;
                // Use the source's stream when enabled and present, otherwise the default stream.
                if (tickerState.config.isEnabled() && (stateSource = tickerState.getStateSource()) != null) {
                    stateObservable = ((TickerStateSourceImpl)stateSource).stateObservable;
                }
                else {
                    stateObservable = tickerState.defaultStateObservable;
                }
                this.likeCountSubscription = stateObservable.subscribe(new StateUpdateConsumer(this));
            }
        }
        // Runs for every item, whatever the 0x10000 bit is. A mapped value of 0 is replaced by 1.
        final int mappedIndex = ThumbnailSizeMapper.map(tickerItem.thumbnailSize);
        int likeStatusIndex;
        if (mappedIndex == 0) {
            likeStatusIndex = 1;
        }
        else {
            likeStatusIndex = mappedIndex;
        }
        this.likeStatusIndex = likeStatusIndex;
    }

    @Override
    protected final int getSortOrder(final Object o) {
        return ((TickerItem) o).sortOrder;
    }

    @Override
    protected final long getStartTimeMillis(final Object o) {
        // Multiplying by 1000L forces long arithmetic; for example, 90 seconds becomes 90000 ms.
        // The end time works the same way.
        return ((TickerItem) o).startTimeSeconds * 1000L;
    }

    @Override
    protected final long getEndTimeMillis(final Object o) {
        return ((TickerItem) o).endTimeSeconds * 1000L;
    }

    @Override
    protected final Spanned getTitleText(final Object o) {
        final TickerItem tickerItem = (TickerItem)o;
        FormattedString formattedString;
        // The title is used when bit 0x8000 is set, else the subtitle when bit 0x2 is set, else
        // null is passed to the formatter. The title wins when both bits are set.
        if ((tickerItem.flags & 0x8000) != 0x0) {
            final FormattedString title = tickerItem.title;
            formattedString = ((title == null) ? FormattedString.DEFAULT_INSTANCE : title);
        }
        else if ((tickerItem.flags & 0x2) != 0x0) {
            final FormattedString subtitle = tickerItem.subtitle;
            formattedString = ((subtitle == null) ? FormattedString.DEFAULT_INSTANCE : subtitle);
        }
        else {
            formattedString = null;
        }
        return SpannedTextUtil.format(formattedString);
    }

    @Override
    protected final VisualElement getVisualElement() {
        return this.visualElement;
    }

    @Override
    protected final TrackingParams getTrackingParams(final Object o) {
        final TickerItem tickerItem = (TickerItem)o;
        TrackingParams trackingParams;
        // Bit 0x1000 selects the override params. Either field falls back to the default instance,
        // so the result is never null.
        if ((tickerItem.flags & 0x1000) != 0x0) {
            final TrackingParams trackingParamsOverride = tickerItem.trackingParamsOverride;
            trackingParams = ((trackingParamsOverride == null) ? TrackingParams.defaultInstance : trackingParamsOverride);
        }
        else {
            final TrackingParams itemTrackingParams = tickerItem.trackingParams;
            trackingParams = ((itemTrackingParams == null) ? TrackingParams.defaultInstance : itemTrackingParams);
        }
        return trackingParams;
    }
    
    @Override
    protected final String getSubtitle(final Object o) {
        final TickerItem tickerItem = (TickerItem)o;
        return null;
    }

    @Override
    public final void bindAvatar(final Object o) {
        final ProfilePhotoRenderer image = ((TickerItem)o).image;
        ProfilePhotoRenderer profilePhotoRenderer;
        if (image == null) {
            profilePhotoRenderer = ProfilePhotoRenderer.DEFAULT_INSTANCE;
        }
        else {
            profilePhotoRenderer = image;
        }
        this.avatarImageLoader.bind(profilePhotoRenderer);
    }

    @Override
    protected final boolean hasSubtitle(final Object o) {
        // Tests the same 0x8000 bit that makes getTitleText use the title.
        return (((TickerItem)o).flags & 0x8000) != 0x0;
    }
    
    public final LikeStateEntity getLikeStateEntity() {
        // Looks up the current account with the key set by the last bind. Callers treat a null
        // result as a missing entity; getLikeCountEntity below works the same way.
        return (LikeStateEntity)this.dataStore.forAccount(this.accountProvider.getId()).withKey(this.likeStateKey).ofType(LikeStateEntity.class).first();
    }

    public final LikeCountEntity getLikeCountEntity() {
        return (LikeCountEntity)this.dataStore.forAccount(this.accountProvider.getId()).withKey(this.likeCountKey).ofType(LikeCountEntity.class).first();
    }
    
    /**
     * text is shown at once, and pendingText goes to the listener on the hold timer. A new local
     * AnimatorSet is built on each call.
     */
    final void animateCountChange(final String text, final String pendingText, final TextView textView) {
        final InteractionLogBuilder interactionLogBuilder = (InteractionLogBuilder)InteractionLog.DEFAULT_INSTANCE.createBuilder();
        final ObjectAnimator stateFadeIn = ObjectAnimator.ofFloat(this.stateContainer, View.ALPHA, 0.0f, 1.0f).setDuration(this.fadeDuration);
        final ObjectAnimator stateFadeOut = ObjectAnimator.ofFloat(this.stateContainer, View.ALPHA, 1.0f, 0.0f).setDuration(this.fadeDuration);
        stateFadeOut.addListener((Animator.AnimatorListener)new FadeOutListener(this));
        // Translation values are in pixels. The state container rises from 10 to 0 and back down,
        // while the text rises from 0 to -10 and back.
        final ObjectAnimator stateSlideIn = ObjectAnimator.ofFloat(this.stateContainer, View.TRANSLATION_Y, 10.0f, 0.0f).setDuration(this.fadeDuration);
        final ObjectAnimator stateSlideOut = ObjectAnimator.ofFloat(this.stateContainer, View.TRANSLATION_Y, 0.0f, 10.0f).setDuration(this.fadeDuration);
        final ObjectAnimator textFadeIn = ObjectAnimator.ofFloat(textView, View.ALPHA, 0.0f, 1.0f).setDuration(this.fadeDuration);
        final ObjectAnimator textFadeOut = ObjectAnimator.ofFloat(textView, View.ALPHA, 1.0f, 0.0f).setDuration(this.fadeDuration);
        final ObjectAnimator textSlideIn = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -10.0f, 0.0f).setDuration(this.fadeDuration);
        final ObjectAnimator textSlideOut = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, 0.0f, -10.0f).setDuration(this.fadeDuration);
        // This zero-range ValueAnimator changes nothing visible. It only times the hold step,
        // lasting holdDuration, and carries the text change listener.
        final ValueAnimator holdAnimator = ValueAnimator.ofInt(0, 0).setDuration(this.holdDuration);
        holdAnimator.addListener((Animator.AnimatorListener)new TextChangeListener(textView, pendingText));
        final AnimatorSet animatorSet = new AnimatorSet();
        textView.setText((CharSequence)text);
        this.stateContainer.setVisibility(View.VISIBLE);
        // The full sequence and its logging run only when tickerAnimatorSet is idle. Otherwise
        // only the hold timer and its listener run, with no fades and no log entry.
        if (!this.tickerAnimatorSet.isRunning()) {
            final InteractionLogger interactionLogger = this.interactionLogger;
            final VisualElement visualElement = this.visualElement;
            final ElementTypeBuilder elementTypeBuilder = (ElementTypeBuilder)ElementType.DEFAULT_INSTANCE.createBuilder();
            final int likeStatusIndex = this.likeStatusIndex;
            elementTypeBuilder.copyOnWrite();
            final ElementType elementTypeInstance = (ElementType)elementTypeBuilder.instance;
            // The logged element type is likeStatusIndex minus one, with its presence bit set. For
            // example, an index of 3 logs 2.
            elementTypeInstance.type = likeStatusIndex - 1;
            elementTypeInstance.flags |= 0x1;
            final ElementType elementType = (ElementType)elementTypeBuilder.build();
            interactionLogBuilder.copyOnWrite();
            InteractionLog interactionLog = (InteractionLog)interactionLogBuilder.instance;
            elementType.getClass();
            interactionLog.elementType = elementType;
            interactionLog.flags |= 0x10000;
            interactionLogger.log(visualElement, (InteractionLog)interactionLogBuilder.build(), null);
            stateFadeIn.addListener((Animator.AnimatorListener)new FadeInListener(this, animatorSet));
            // In the first phase the state container fades and slides in while the text fades and
            // slides out. The hold starts once both stateFadeIn and animationDelay have finished.
            // In the second phase, stateFadeOut, stateSlideOut and the text's return play together
            // after the hold. With fade 200, delay 0 and hold 1000, the phases run 0–200, 200–1200
            // and 1200–1400 ms.
            animatorSet.playTogether(new Animator[] { stateFadeIn, stateSlideIn, textFadeOut, textSlideOut });
            animatorSet.play((Animator)holdAnimator).after((Animator)stateFadeIn);
            animatorSet.playTogether(new Animator[] { stateFadeOut, stateSlideOut, textFadeIn, textSlideIn });
            animatorSet.play((Animator)stateFadeOut).after((Animator)holdAnimator);
            animatorSet.play((Animator)holdAnimator).after(this.animationDelay);
        }
        else {
            animatorSet.play((Animator)holdAnimator);
        }
        animatorSet.start();
    }
    
    public final void updateLikeState(final LikeStateEntity likeStateEntity, final LikeCountEntity likeCountEntity, final LikeStateEntity likeStateEntity2, final LikeCountEntity likeCountEntity2) {
        // Both pairs pass through the same text and number rules. The first pair's text is what
        // remains, either at once or after the hold.
        final String likeCount = this.formatLikeCount(likeStateEntity, likeCountEntity);
        final long likeCountNumber = getLikeCountNumber(likeStateEntity, likeCountEntity);
        final String likeCount2 = this.formatLikeCount(likeStateEntity2, likeCountEntity2);
        // Animates only when the first pair's number is larger and the texts differ. Example:
        // first pair liked with no count entity gives "1" and 1, and second pair not liked gives
        // "0" and 0. So "0" is shown first and "1" is passed as pending.
        if (likeCountNumber > getLikeCountNumber(likeStateEntity2, likeCountEntity2) && !likeCount.equals(likeCount2)) {
        	final TextView likeCountText = this.likeCountText;
        	this.animateCountChange(likeCount2, likeCount, likeCountText);
	    }
        else {
            this.likeCountText.setText((CharSequence)likeCount);
        }
        // Only the first pair's state picks the icon. A null state leaves the icon unchanged.
        if (likeStateEntity != null) {
            IconType iconType;
            if (likeStateEntity.getLikeState() == LikeStateValue.TOOLBAR_LIKE_STATE_LIKED) {
                iconType = this.likedIconState;
            }
            else {
                iconType = this.unlikedIconState;
            }
            this.likeIcon.setImageResource(this.likeIconMapper.getDrawableResId(iconType));
            this.likeIcon.getDrawable().setTint(this.textColor);
        }
    }
}
