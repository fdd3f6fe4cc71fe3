/*
 * Builds and drives the full player control overlay: it inflates the controls layout, wires every
 * button to itself as click listener, and recomputes which views show from shared state flags such
 * as fullscreen, locked, suppressed, controlsHidden, playerState and playbackInfo. Nearly every
 * state setter stores its value and then calls updateControlsVisibility, which takes either a
 * hidden branch (returns false) or a shown branch (returns true). Showing and hiding run through
 * revealControls, fadeOutControls, the fade-out animation's end callback and a Handler that posts
 * a delayed MSG_AUTO_HIDE. Progress and player-state changes are mirrored into the
 * OverlayController's model and then pushed to its renderer and time-bar text adapter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageView;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.morphe.extension.music.patches.general.GeneralPatch;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.music.ui.image.AutoCropImageView;
import com.google.android.libraries.youtube.common.ui.TouchImageView;
import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Map;
import java.util.Objects;

/**
 * Overlay view that holds the player's playback controls (play/pause, skip, seek, time bar).
 */
public final class PlayerControlsOverlay extends BaseControlsView implements View.OnClickListener,
        Animation.AnimationListener, Handler.Callback, PlaybackCallbacks, OverlayStateListener, ViewProvider, TouchHandler, LifecycleListener, ErrorListener {

	/**
	 * Seek-button steps in milliseconds, used in onClick: positionMs plus -10000 is floored at 0,
	 * and positionMs plus 30000 is capped at durationMs.
	 */
	private static final int SEEK_BACKWARD_MS = -10000;
	private static final int SEEK_FORWARD_MS = 30000;

	/**
	 * What values handled by handleMessage on the Handler built over this view: 1 triggers an
	 * auto-hide fade and 2 a visibility refresh.
	 */
	static final int MSG_AUTO_HIDE = 1;
	static final int MSG_UPDATE_CONTROLS = 2;

	public InjectedDependency injectedDependency;
	public final Settings settings;
	private final InteractionLogger interactionLogger;
	private final FlagsConfig flagsConfig;
	private final DeviceCapabilities deviceInfo;
	public final AccountProvider actionSender;
	private final Provider modelProvider;
	private final Handler handler;

	/**
	 * Holds the disabled_icon_alpha resource, read once in the constructor and applied as the
	 * alpha of disabled seek, next and previous buttons.
	 */
	private final TypedValue alphaValue;
	private Animation fadeOutAnim;
	private Animation fadeInAnim;
	private Animation overlayFadeOutAnim;
	public int fadeDuration;

	public PlayerState playerState;
	public PlaybackInfo playbackInfo;
	public boolean hasQueue;
	public boolean showingOverlay;
	public boolean fullscreen;
	public boolean compact;
	public boolean muted;
	public boolean suppressed;
	public boolean previewing;
	public boolean loading;
	public boolean locked;
	public boolean hideAdditionalViews;

	/**
	 * Set by fadeOutControls and cleared by cancelScheduledHide; onAnimationEnd hides the controls
	 * after the fade-out only while this is still true.
	 */
	private boolean hideScheduled;
	/**
	 * True while the controls are logically hidden; it is the main input to canAutoHide and to the
	 * hidden branch of updateControlsVisibility.
	 */
	private boolean controlsHidden;

	/**
	 * Together with showingOverlay, decides whether the thumbnail is shown in
	 * updateThumbnailVisibility.
	 */
	private boolean forceShowControls;

	/**
	 * durationMs is the upper bound and positionMs the base for the seek and fast-forward clicks;
	 * both are written by updateProgress and zeroed by resetPlayback and clearState.
	 */
	public long durationMs;
	private long positionMs;
	private boolean seekable;
	private boolean rewindEnabled;
	private boolean seekEnabled;
	public boolean inlineMode;

	public LiveStreamState liveState = null;

	public final PlaybackFeatures playbackFeatures;
	public final StateProvider stateProvider;

	public final TouchState touchState;
	public final TimeBar timeBar;
	public final TimeBarAdapter timeBarAdapter;
	public final OverlayController overlayController;
	public final ValueHolder bitmapHolder;
	private final ValueHolder keepScreenOn;

	private final RelativeLayout controlsLayout;

	private final View fullscreenContainer;
	private final TouchImageView enterFullscreenButton;
	private final TouchImageView exitFullscreenButton;
	private final View playerControlScreen;
	private final ProgressBar loadingView;
	private final ReplayController replayController;
	private final RateFormatter rateFormatter;
	private View shuffleButtonView;
	private View loopButtonView;
	private final AppCompatImageView sleepTimerButton;
	private final AppCompatImageView playbackRateButton;
	private final YouTubeButton playbackRateTextButton;
	public final ErrorView errorView;
	public final OfflineSlate offlineSlate;
	public final View playbackControls;
	private final TouchImageView playPauseButton;
	private final TouchImageView previousButton;
	private final TouchImageView rewindButton;
	private final TouchImageView seekBackwardButton;
	private final TouchImageView nextButton;
	private final TouchImageView fastForwardButton;
	private final TouchImageView seekForwardButton;
	public final AutoCropImageView thumbnailView;

	private final FrameLayout switchPillContainer;

	private final FrameLayout overlayContainer;
	private final ViewGroup overviewContainer;
	private final ViewGroup paidContentContainer;
	public final LottieAnimationView likeAnimation;
	private final TouchImageView collapseButton;
	private final TouchImageView hideControlsButton;
	private final TextView titleView;
	private final TextView artistView;
	private final TouchImageView overflowButton;
	private final ViewGroup additionalViewContainer;
	public final AccessibilityManager accessibilityManager;
	private final TextView liveLabel;
	private final View bottomShadow;
	private final View topShadow;

	public final TouchListenerChain touchListeners;
	public final DataSource dataSource;
	private final VisibilityChecker visibilityChecker;
	public final TouchDispatcher touchDispatcher;
	private final SettingsProvider settingsProvider;
	private final SleepTimer sleepTimer;
	private final Provider playbackRateProvider;
	private final IconProvider iconProvider;
	public ControlsListener controlsListener;
	public OverflowListener overflowListener;
	private OverlayListener overlayListener;
	public final PlayerEvents playerEvents;
	public PlaybackController playbackController;
	private final EventLogger eventLogger;

	DispatchListener dispatchListener;
	public GestureController gestureController;

	public PlayerControlsOverlay(Context context, InteractionLogger interactionLoggerIn,
								 SettingsStore settingsStoreIn, AccountProvider accountProviderIn,
								 TimeBar timeBarInput, VisibilityChecker visibilityCheck,
								 TouchDispatcher dispatcherInput, DataSource dataSourceInput,
								 SettingsProvider settingsProviderInput, SleepTimer sleepTimerInput,
								 Provider playbackRateProviderInput, RateFormatter rateFormatterInput,
								 ErrorViewFactory errorViewFactory, PlayerEventsSource playerEventsSource,
								 OfflineSlateFactory offlineSlateFactory, EventLoggerFactory eventLoggerFactory,
								 ValueHolder keepScreenOnHolder,
								 PlaybackFeatures playbackFeaturesIn, StateProvider stateProviderIn,
								 IconProvider iconResolverIn, Settings settingsIn,
								 FlagsConfig flagsConfigIn, DeviceCapabilities deviceInfoIn,
								 Provider modelProviderIn) {
		// The constructor wires listeners before any state is computed and ends by forcing the
		// hidden state, so the overlay always starts with its controls hidden.
		super(context);
		playbackFeatures = playbackFeaturesIn;
		stateProvider = stateProviderIn;
		iconProvider = iconResolverIn;
		settings = settingsIn;
		flagsConfig = flagsConfigIn;
		deviceInfo = deviceInfoIn;
		interactionLogger = Objects.requireNonNull(interactionLoggerIn);
		actionSender = accountProviderIn;
		modelProvider = modelProviderIn;
		handler = new Handler(this);
		alphaValue = new TypedValue();
		// Resolves the resource value into alphaValue so getFloat can be read later without
		// another lookup.
		context.getResources().getValue(anddea.youtube.music.R.dimen.disabled_icon_alpha, alphaValue, true);
		fadeOutAnim = AnimationUtils.loadAnimation(context, anddea.youtube.music.R.anim.fade_out);
		// This view listens to fadeOutAnim so onAnimationEnd can finish a scheduled hide.
		fadeOutAnim.setAnimationListener(this);
		fadeInAnim = AnimationUtils.loadAnimation(context, anddea.youtube.music.R.anim.fade_in);
		fadeDuration = getResources().getInteger(anddea.youtube.music.R.integer.fade_duration_fast);
		fadeInAnim.setDuration(fadeDuration);
		Animation overlayFadeIn = AnimationUtils.loadAnimation(context, anddea.youtube.music.R.anim.fade_in);
		overlayFadeOutAnim = AnimationUtils.loadAnimation(context, anddea.youtube.music.R.anim.fade_out);
		long overlayDuration = context.getResources().getInteger(anddea.youtube.music.R.integer.fade_overlay_fade_duration);
		overlayFadeIn.setDuration(overlayDuration);
		overlayFadeOutAnim.setDuration(overlayDuration);
		// The overlay fade-out also reports to this view; its end marks controlsLayout INVISIBLE
		// and sets controlsHidden.
		overlayFadeOutAnim.setAnimationListener(this);
		playerState = PlayerState.NORMAL;
		// Initial state before any playback report: NORMAL player state and a NEW status, which
		// keeps next and previous buttons invisible.
		playbackInfo = new PlaybackInfo(PlaybackStatus.NEW, false);
		setClipToPadding(false);
		touchState = new TouchState(this);
		LayoutInflater.from(context).inflate(anddea.youtube.music.R.layout.music_controls_overlay, this);
		timeBar = timeBarInput;
		YouTubeTextView currentTimeView = findViewById(anddea.youtube.music.R.id.time_bar_current_time);
		YouTubeTextView totalTimeView = findViewById(anddea.youtube.music.R.id.time_bar_total_time);
		keepScreenOn = keepScreenOnHolder;
		liveLabel = findViewById(anddea.youtube.music.R.id.live_label);
		// Current time, total time and live label each get a TextSlot with the same fast fade
		// duration, so the time texts fade in step with the controls.
		timeBarAdapter = new TimeBarText(context, new TextSlot(currentTimeView, fadeDuration),
				new TextSlot(totalTimeView, fadeDuration), new TextSlot(liveLabel, fadeDuration));
		liveLabel.setOnClickListener(new LiveLabelClickListener(this));
		overlayController = new OverlayController(timeBarInput, timeBarAdapter);
		timeBarInput.flags = flagsConfigIn;
		int duration = fadeDuration;
		timeBarInput.fadeIn.setAnimationDuration(duration);
		timeBarInput.fadeOut.setAnimationDuration(duration);
		View referenceView = findViewById(anddea.youtube.music.R.id.time_bar_reference_view);
		TimeBar bar = overlayController.timeBar;
		View oldRef = bar.referenceView;
		// Moves the time bar's layout-change listener from the old reference view to the new one;
		// a layout is requested only when hasReference flips, since otherwise the bar's geometry
		// source has not changed in kind.
		if (referenceView != oldRef) {
			boolean wasVisible = bar.hasReference();
			if (oldRef != null) {
				oldRef.removeOnLayoutChangeListener(bar);
			}
			if (referenceView != null) {
				referenceView.addOnLayoutChangeListener(bar);
			}
			bar.referenceView = referenceView;
			bar.referenceChanged = true;
			if (wasVisible != bar.hasReference()) {
				bar.requestLayout();
			}
		}
		overlayController.renderer.setListener(touchState);
		bitmapHolder = new ValueHolder();
		controlsLayout = findViewById(anddea.youtube.music.R.id.controls_layout);
		fullscreenContainer = findViewById(anddea.youtube.music.R.id.fullscreen_button_container);
		enterFullscreenButton = findViewById(anddea.youtube.music.R.id.enter_fullscreen_button);
		enterFullscreenButton.setOnClickListener(this);
		exitFullscreenButton = findViewById(anddea.youtube.music.R.id.exit_fullscreen_button);
		exitFullscreenButton.setOnClickListener(this);
		playerControlScreen = findViewById(anddea.youtube.music.R.id.player_control_screen);
		loadingView = findViewById(anddea.youtube.music.R.id.player_loading_view);
		shuffleButtonView = findViewById(anddea.youtube.music.R.id.overlay_queue_shuffle_button_view);
		loopButtonView = findViewById(anddea.youtube.music.R.id.overlay_queue_loop_button_view);
		sleepTimerButton = findViewById(anddea.youtube.music.R.id.sleep_timer_button);
		sleepTimerButton.setOnClickListener(this);
		sleepTimerButton.setContentDescription(settingsStoreIn.getLabel());
		playbackRateButton = findViewById(anddea.youtube.music.R.id.playback_rate_button);
		// In text-rate mode the icon rate button gets no click listener; the text button is the
		// one shown by updateRateButton.
		if (!flagsConfigIn.useTextRate()) {
			playbackRateButton.setOnClickListener(this);
		}
		playbackRateTextButton = findViewById(anddea.youtube.music.R.id.playback_rate_text_button);
		errorView = errorViewFactory.create(interactionLoggerIn, findViewById(anddea.youtube.music.R.id.music_playback_error_root), this);
		View liveSlate = findViewById(anddea.youtube.music.R.id.live_stream_offline_slate);
		offlineSlate = new OfflineSlate(Objects.requireNonNull((ImageLoader) offlineSlateFactory.imageLoaderProvider.get()), Objects.requireNonNull(liveSlate));
		View errorRoot = errorView.rootView;
		int liveRegion = ViewAccessibilityCompat.version;
		// Live region value 1 is the polite mode, so accessibility services announce error text
		// changes without interrupting current speech.
		errorRoot.setAccessibilityLiveRegion(1);
		playbackControls = findViewById(anddea.youtube.music.R.id.playback_controls);
		playPauseButton = findViewById(anddea.youtube.music.R.id.player_control_play_pause_replay_button);
		playPauseButton.setOnClickListener(this);
		replayController = new ReplayController(playPauseButton, context, new IconLoader(Objects.requireNonNull(iconProvider)),
				deviceInfoIn.createInterpolator(), deviceInfoIn.createInterpolator(), deviceInfoIn.createInterpolator());
		previousButton = findViewById(anddea.youtube.music.R.id.player_control_previous_button);
		previousButton.setOnClickListener(this);
		rewindButton = findViewById(anddea.youtube.music.R.id.player_control_rewind_button);
		rewindButton.setOnClickListener(this);
		seekBackwardButton = findViewById(anddea.youtube.music.R.id.player_control_seek_backward_button);
		seekBackwardButton.setOnClickListener(this);
		nextButton = findViewById(anddea.youtube.music.R.id.player_control_next_button);
		nextButton.setOnClickListener(this);
		fastForwardButton = findViewById(anddea.youtube.music.R.id.player_control_fast_forward_button);
		fastForwardButton.setOnClickListener(this);
		seekForwardButton = findViewById(anddea.youtube.music.R.id.player_control_seek_forward_button);
		seekForwardButton.setOnClickListener(this);
		thumbnailView = findViewById(anddea.youtube.music.R.id.player_thumbnail);
		switchPillContainer = findViewById(anddea.youtube.music.R.id.audio_video_switch_pill_container);
		overlayContainer = findViewById(anddea.youtube.music.R.id.mpp_player_overlay_container);
		overviewContainer = findViewById(anddea.youtube.music.R.id.info_panel_overview_element_container);
		paidContentContainer = findViewById(anddea.youtube.music.R.id.paid_content_overlay_element_container);
		likeAnimation = findViewById(anddea.youtube.music.R.id.like_animation);
		collapseButton = findViewById(anddea.youtube.music.R.id.player_collapse_button);
		collapseButton.setOnClickListener(this);
		hideControlsButton = findViewById(anddea.youtube.music.R.id.hide_controls_button);
		hideControlsButton.setOnClickListener(this);
		titleView = findViewById(anddea.youtube.music.R.id.player_title);
		artistView = findViewById(anddea.youtube.music.R.id.player_artist);
		overflowButton = findViewById(anddea.youtube.music.R.id.player_overflow_button);
		overflowButton.setOnClickListener(this);
		additionalViewContainer = findViewById(anddea.youtube.music.R.id.player_additional_view_container);
		int unusedLayout = AccessibilityHelper.version;
		FrameLayout switchPill = switchPillContainer;
		accessibilityManager = (AccessibilityManager) getContext().getSystemService("accessibility");
		bottomShadow = findViewById(anddea.youtube.music.R.id.player_bottom_shadow);
		topShadow = findViewById(anddea.youtube.music.R.id.player_top_shadow);
		touchListeners = new TouchListenerChain();
		dataSource = dataSourceInput;
		visibilityChecker = visibilityCheck;
		touchDispatcher = dispatcherInput;
		settingsProvider = settingsProviderInput;
		sleepTimer = sleepTimerInput;
		playbackRateProvider = playbackRateProviderInput;
		rateFormatter = rateFormatterInput;
		TouchImageView exitBtn = exitFullscreenButton;
		// The touch-slop handler reports both plain and gesture events back to this view, and is
		// inserted at index 0 so it is the first entry in touchListeners.
		TouchSlopHandler touchSlop = new TouchSlopHandler(ViewConfiguration.get(getContext()));
		touchSlop.listener = this;
		touchSlop.gestureListener = this;
		dispatchListener = new DispatchListener(this);
		TouchImageView enterBtn = enterFullscreenButton;
		AppCompatImageView sleepBtn = sleepTimerButton;
		// The gesture controller is created over this view and given to the dispatcher, which is
		// marked attached; the attach listener keeps the dispatcher informed when the gesture view
		// attaches or detaches.
		GestureController gestureCtl = new GestureController(this, dispatchListener, dispatcherInput.clock);
		gestureController = gestureCtl;
		dispatcherInput.gestureController = gestureCtl;
		DispatcherAttachListener attachListener = new DispatcherAttachListener(dispatcherInput);
		gestureCtl.gestureView.addOnAttachStateChangeListener(attachListener);
		dispatcherInput.attached = true;
		touchListeners.listeners.add(0, touchSlop);
		playerEvents = playerEventsSource;
		eventLogger = eventLoggerFactory.create();
		// With icon-pack support every control icon, including both fullscreen buttons, is
		// replaced by the IconProvider's resource; otherwise the inflated layout's icons stay.
		if (deviceInfoIn.supportsIconPack()) {
			collapseButton.setImageResource(iconProvider.resolve(IconCatalog.COLLAPSE));
			overflowButton.setImageResource(iconProvider.resolve(IconCatalog.OVERFLOW));
			seekBackwardButton.setImageResource(iconProvider.resolve(IconCatalog.SEEK_BACKWARD));
			seekForwardButton.setImageResource(iconProvider.resolve(IconCatalog.SEEK_FORWARD));
			rewindButton.setImageResource(iconProvider.resolve(IconCatalog.REWIND));
			fastForwardButton.setImageResource(iconProvider.resolve(IconCatalog.FAST_FORWARD));
			previousButton.setImageResource(iconProvider.resolve(IconCatalog.PREVIOUS));
			nextButton.setImageResource(iconProvider.resolve(IconCatalog.NEXT));
			sleepBtn.setImageResource(iconProvider.resolve(IconCatalog.SLEEP_TIMER_OUTLINE));
			enterBtn.setImageResource(iconProvider.resolve(IconCatalog.FULLSCREEN_ENTER));
			exitBtn.setImageResource(iconProvider.resolve(IconCatalog.FULLSCREEN_EXIT));
		}
		// Compact layout drops the audio/video switch pill and anchors title and artist to the
		// start of the additional view container so the texts end before it; labels whose params
		// are not RelativeLayout params are left as they are.
		if (flagsConfigIn.isCompactLayout()) {
			switchPill.setVisibility(View.GONE);
			View[] labels = {titleView, artistView};
			for (int index = 0; index < labels.length; index++) {
				View label = labels[index];
				ViewGroup.LayoutParams layoutParams = label.getLayoutParams();
				if (layoutParams instanceof RelativeLayout.LayoutParams) {
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
					params.addRule(RelativeLayout.START_OF, anddea.youtube.music.R.id.player_additional_view_container);
					label.setLayoutParams(params);
				}
			}
		}
		YouTubeTextView totalTime = findViewById(anddea.youtube.music.R.id.time_bar_total_time);
		// Sets accessibility focus order: current time, then the time bar, then the reference
		// view, then total time, then the enter-fullscreen button.
		timeBar.setAccessibilityTraversalAfter(anddea.youtube.music.R.id.time_bar_current_time);
		totalTime.setAccessibilityTraversalAfter(anddea.youtube.music.R.id.time_bar_reference_view);
		enterFullscreenButton.setAccessibilityTraversalAfter(anddea.youtube.music.R.id.time_bar_total_time);
		updateThumbnailVisibility();
		hideControlsNow();
	}

	/**
	 * Despite its name, picks the time bar mode: 2 when the controls are showing, not suppressed
	 * and in fullscreen, 1 otherwise.
	 */
	private void updateKeepScreenOn() {
		if (!controlsHidden && !suppressed && fullscreen) {
			overlayController.setTimeBarMode(2);
			return;
		}
		overlayController.setTimeBarMode(1);
	}

	/**
	 * Next is enabled only when both the seekable flag from setSeekable and the feature's skip
	 * permission hold.
	 */
	private boolean canSkipNext() {
		return seekable && playbackFeatures.isSkipAllowed();
	}

	/**
	 * The paid-content overlay needs at least one child, a queue or fullscreen, and the NORMAL
	 * player state; both branches of updateControlsVisibility use this.
	 */
	private boolean shouldShowPaidOverlay() {
		return paidContentContainer.getChildCount() > 0
				&& (hasQueue || fullscreen)
				&& playerState == PlayerState.NORMAL;
	}

	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}

	/**
	 * Forces the thumbnail on until clearForceShow resets the flag.
	 */
	public void forceShowControls() {
		forceShowControls = true;
		updateThumbnailVisibility();
	}

	/**
	 * While suppressed or locked, only refreshes the views and leaves controlsHidden as it is.
	 * Otherwise it clears the flag and, if updateControlsVisibility still takes the hidden branch
	 * (for example a player state that hides controls while auto-hide is possible), restores
	 * controlsHidden to true and stops before showing the time bar, sending the visibility command
	 * or scheduling a hide.
	 */
	public void revealControls() {
		if (suppressed || locked) {
			updateControlsVisibility();
			return;
		}
		cancelScheduledHide();
		controlsHidden = false;
		if (!updateControlsVisibility()) {
			controlsHidden = true;
			return;
		}
		// The time bar is shown only for PLAYING or PAUSED, so NEW, ENDED or error states do not
		// bring it up.
		if (playbackInfo.status == PlaybackStatus.PLAYING || playbackInfo.status == PlaybackStatus.PAUSED) {
			overlayController.showTimeBar();
		}
		if (playbackController != null) {
			// Tells the playback controller the controls are now visible; hideControlsNow sends
			// the matching false command.
			playbackController.commands().send(new PlaybackCommand(true));
		}
		scheduleAutoHide();
	}

	/**
	 * Acts only when hidden, and only in fullscreen or on a tablet where the landscape-mode
	 * setting allows it for the current orientation; the fade-in runs only if revealControls left
	 * controlsLayout VISIBLE.
	 */
	public void revealIfHidden() {
		if (controlsHidden) {
			if (fullscreen || (ScreenUtils.isTablet(getContext())
					&& GeneralPatch.enableLandScapeMode(ScreenUtils.isLandscape((Activity) getContext())))) {
				revealControls();
				View controls = controlsLayout;
				if (controls.getVisibility() == 0) {
					controls.startAnimation(fadeInAnim);
				}
			}
		}
	}

	/**
	 * A blocked settings provider cancels the fade entirely. When controlsLayout is not visible
	 * there is no animation to end, so a player state that hides controls hides them at once
	 * instead of waiting for onAnimationEnd.
	 */
	public void fadeOutControls(long duration) {
		if (settingsProvider.isBlocked()) {
			return;
		}
		hideScheduled = true;
		fadeOutAnim.setDuration(duration);
		// The time bar animates out with the controls unless the user is touching it or the player
		// state pins it.
		if (!touchState.held && !playerState.pinsTimeBar) {
			overlayController.setAnimated(true);
		}
		View controls = controlsLayout;
		if (controls.getVisibility() == 0) {
			controls.startAnimation(fadeOutAnim);
		} else if (playerState.hidesControls && canAutoHide()) {
			hideControlsNow();
		}
	}

	/**
	 * Shown when either the overlay is showing or a force-show is in effect.
	 */
	public void updateThumbnailVisibility() {
		boolean visible = showingOverlay || forceShowControls;
		ErrorToaster.setVisible(thumbnailView, visible);
	}

	/**
	 * Both rate buttons follow rateFormatter.enabled: text mode shows a formatted rate label, icon
	 * mode builds the drawable for the current rate value; the visual element is logged only when
	 * shown.
	 */
	public void updateRateButton() {
		boolean enabled = rateFormatter.enabled;
		if (flagsConfig.useTextRate()) {
			YouTubeButton rateText = playbackRateTextButton;
			ErrorToaster.setVisible(rateText, enabled);
			rateText.setText(RateFormatter.getLabel(getContext(), playbackFeatures.getRateValue()));
		} else {
			int rateIcon = rateFormatter.iconFor(playbackFeatures.getRateValue());
			AppCompatImageView rateButton = playbackRateButton;
			Context context = getContext();
			rateButton.setImageDrawable(new IconDrawable(context, rateIcon).build());
			// 0 is VISIBLE and 8 is GONE, so a disabled rate button takes no space.
			rateButton.setVisibility(enabled ? 0 : 8);
			ErrorToaster.setVisible(rateButton, enabled);
		}
		if (enabled) {
			logVisualElement(147448);
		}
	}

	/**
	 * The sleep-timer button is GONE when unsupported; its icon is the outline variant while
	 * INACTIVE and the active or filled variant in any other state, from the icon pack when
	 * supported or the built-in drawables otherwise.
	 */
	public void updateMoonButton() {
		SleepTimer timer = sleepTimer;
		boolean supported = timer.isSupported();
		int visibility = supported ? 0 : 8;
		AppCompatImageView sleepBtn = sleepTimerButton;
		sleepBtn.setVisibility(visibility);
		if (deviceInfo.supportsIconPack()) {
			SleepTimerState state = timer.getState();
			SleepTimerState inactive = SleepTimerState.INACTIVE;
			IconProvider resolver = iconProvider;
			sleepBtn.setImageResource(state == inactive
					? resolver.resolve(IconCatalog.SLEEP_TIMER_OUTLINE)
					: resolver.resolve(IconCatalog.SLEEP_TIMER_ACTIVE));
		} else {
			sleepBtn.setImageResource(timer.getState() == SleepTimerState.INACTIVE
					? anddea.youtube.music.R.drawable.yt_outline_moon_z_vd_theme_24
					: anddea.youtube.music.R.drawable.yt_fill_moon_z_vd_theme_24);
		}
		ErrorToaster.setVisible(sleepBtn, supported);
		if (supported) {
			logVisualElement(154605);
		}
	}

	/**
	 * Controls can be displayed only when not locked, playback is not active and the player state
	 * is not a loading state.
	 */
	public boolean isControlsDisplayable() {
		return !locked && !playbackInfo.isActive() && !PlayerState.isLoading(playerState);
	}

	/**
	 * Auto-hide applies only to controls that are currently shown and outside inline mode.
	 */
	public boolean canAutoHide() {
		return !controlsHidden && !inlineMode;
	}

	/**
	 * Recomputes every control's visibility; returns false after taking the hidden branch and true
	 * after the shown branch, which revealControls uses to undo its flag change. Any pending
	 * MSG_UPDATE_CONTROLS is dropped first because this run supersedes it.
	 */
	public boolean updateControlsVisibility() {
		handler.removeMessages(MSG_UPDATE_CONTROLS);
		replayController.update(playbackInfo);
		OfflineSlate offline = offlineSlate;
		LiveStreamState currentLive = liveState;
		LiveStreamState offlineState = LiveStreamState.LIVE_STREAM_OFFLINE;
		View slate = offline.slateView;
		// The offline slate appears only for the LIVE_STREAM_OFFLINE live state; a null liveState
		// leaves it GONE.
		slate.setVisibility(currentLive == offlineState ? 0 : 8);
		View placeholder = offline.placeholder;
		boolean suppressed = this.suppressed;
		// INVISIBLE rather than GONE keeps the placeholder's space while suppressed.
		placeholder.setVisibility(suppressed ? View.INVISIBLE : View.VISIBLE);
		setFocusable(playbackInfo.isActive());
		// The loading spinner shows while buffering, unless the offline slate is available.
		boolean showLoading = playbackInfo.buffering && !offline.isAvailable();
		ErrorToaster.setVisible(loadingView, showLoading);
		// Hidden branch: taken when the state hides controls and auto-hide is possible, when the
		// controls are flagged hidden, or while playback is active.
		if ((playerState.hidesControls && canAutoHide()) || controlsHidden || playbackInfo.isActive()) {
			TouchState touch = touchState;
			// While the user holds the time bar it is left alone; otherwise a pinning state with
			// prepared playback hides it, and any other case turns its animation off.
			if (!touch.held) {
				if (playerState.pinsTimeBar && playbackInfo.isPrepared()) {
					overlayController.hideTimeBar();
				} else {
					overlayController.setAnimated(false);
				}
			}
			keepScreenOn.set(false);
			ErrorToaster.setVisible(sleepTimerButton, false);
			ErrorToaster.setVisible(playbackRateButton, false);
			ErrorToaster.setVisible(playbackRateTextButton, false);
			ErrorToaster.setVisible(shuffleButtonView, false);
			ErrorToaster.setVisible(loopButtonView, false);
			overflowButton.setVisibility(View.GONE);
			ErrorToaster.setVisible(collapseButton, false);
			ErrorToaster.setVisible(titleView, false);
			ErrorToaster.setVisible(artistView, false);
			ErrorToaster.setVisible(additionalViewContainer, false);
			ErrorToaster.setVisible(playerControlScreen, false);
			if (!flagsConfig.isCompactLayout()) {
				ErrorToaster.setVisible(switchPillContainer, false);
			}
			ErrorToaster.setVisible(overlayContainer, false);
			ViewGroup overview = overviewContainer;
			// With controls hidden the overview element still shows if it has children, there is a
			// queue, the player is not fullscreen and the state is NORMAL.
			ErrorToaster.setVisible(overview, overview.getChildCount() > 0
					&& hasQueue
					&& !fullscreen
					&& playerState == PlayerState.NORMAL);
			ErrorToaster.setVisible(paidContentContainer, shouldShowPaidOverlay());
			// showFlag is true when neither locked nor held, so the live label below shows in
			// fullscreen live playback only while locked or touching.
			boolean showFlag = !locked && !touch.held;
			if (showFlag) {
				overlayController.setAnimated(false);
			}
			ErrorToaster.setVisible(liveLabel, fullscreen && !showFlag && PlayerState.isLive(playerState));
			ErrorToaster.setVisible(playbackControls, false);
			fullscreenContainer.setVisibility(View.INVISIBLE);
			ErrorToaster.setVisible(playPauseButton, false);
			ErrorToaster.setVisible(nextButton, false);
			ErrorToaster.setVisible(previousButton, false);
			// The shadows appear behind the controls only during a fullscreen touch.
			ErrorToaster.setVisible(bottomShadow, touch.held && fullscreen);
			ErrorToaster.setVisible(topShadow, touch.held && fullscreen);
			ErrorToaster.setVisible(rewindButton, false);
			ErrorToaster.setVisible(fastForwardButton, false);
			ErrorToaster.setVisible(seekBackwardButton, false);
			ErrorToaster.setVisible(seekForwardButton, false);
			ErrorToaster.setVisible(hideControlsButton, false);
			// The overlay itself stays visible when playback is prepared or is not playable at
			// all.
			ErrorToaster.setVisible(this, playbackInfo.isPrepared() || !playbackInfo.isPlayable());
			// A held touch keeps the current time bar mode.
			if (!touch.held) {
				updateKeepScreenOn();
			}
			return false;
		}
		// Shown branch: collapse, title and artist appear only in fullscreen, and title and artist
		// are also hidden in the SPECIAL state.
		ErrorToaster.setVisible(collapseButton, fullscreen);
		boolean titleVisible = fullscreen && playerState != PlayerState.SPECIAL;
		TextView title = titleView;
		ErrorToaster.setVisible(title, titleVisible);
		TextView artist = artistView;
		ErrorToaster.setVisible(artist, titleVisible);
		if (titleVisible) {
			// Selecting the title and artist lets single-line TextViews with marquee ellipsizing
			// scroll.
			title.setSelected(true);
			artist.setSelected(true);
		}
		keepScreenOn.set(true);
		// anyVisible gates the main playback buttons; for example compact true with fullscreen
		// false still shows them.
		boolean anyVisible = fullscreen || locked || compact;
		TouchImageView overflow = overflowButton;
		// The overflow button is hidden in the SPECIAL state unless hidesAd is set, and whenever
		// playback is not prepared; otherwise it follows fullscreen.
		ErrorToaster.setVisible(overflow, (!flagsConfig.hidesAd() && playerState == PlayerState.SPECIAL)
				|| !playbackInfo.isPrepared() ? false : fullscreen);
		boolean shuffleVisible = playerState != PlayerState.SPECIAL
				&& playbackInfo.isPrepared()
				&& anyVisible;
		// When rate and sleep-timer buttons both apply, they are refreshed and the shuffle and
		// loop views keep whatever visibility they had; otherwise shuffle and loop show in
		// non-SPECIAL prepared playback with the controls visible.
		if (rateFormatter.enabled && sleepTimer.isSupported() && anyVisible) {
			updateRateButton();
			updateMoonButton();
		} else {
			ErrorToaster.setVisible(shuffleButtonView, shuffleVisible);
			ErrorToaster.setVisible(loopButtonView, shuffleVisible);
		}
		// Additional views need inactive playback and either fullscreen or hideAdditionalViews
		// turned off.
		ErrorToaster.setVisible(additionalViewContainer, !playbackInfo.isActive() && (fullscreen || !hideAdditionalViews));
		ErrorToaster.setVisible(playerControlScreen, true);
		if (!flagsConfig.isCompactLayout()) {
			ErrorToaster.setVisible(switchPillContainer, fullscreen);
		}
		ErrorToaster.setVisible(overlayContainer, hasQueue);
		ViewGroup overview = overviewContainer;
		ErrorToaster.setVisible(overview, overview.getChildCount() > 0
				&& !fullscreen
				&& playerState == PlayerState.NORMAL);
		ErrorToaster.setVisible(paidContentContainer, shouldShowPaidOverlay());
		boolean isLiveBefore = PlayerState.isLive(playerState);
		boolean isAdState = PlayerState.isAd(playerState);
		// Live and ad states show the live label; with the live flag enabled it is further limited
		// to fullscreen.
		boolean liveVisible = isLiveBefore || isAdState;
		if (flagsConfig.isLiveEnabled()) {
			liveVisible = liveVisible && fullscreen;
		}
		ErrorToaster.setVisible(liveLabel, liveVisible);
		// The time bar is hidden with animation off unless the state shows it, the player is
		// fullscreen or locked, and no offline slate is available.
		if (!playerState.showsTimeBar || !(fullscreen || locked) || offline.isAvailable()) {
			overlayController.setAnimated(false);
		} else {
			overlayController.hideTimeBar();
		}
		ErrorToaster.setVisible(fullscreenContainer, true);
		// In compact mode the playback controls' translation and visibility are left untouched.
		if (!compact) {
			View controls = playbackControls;
			controls.setTranslationY(0.0f);
			ErrorToaster.setVisible(controls, anyVisible);
		}
		// 4 is INVISIBLE, so a non-playable play button keeps its slot and the neighbours do not
		// shift.
		playPauseButton.setVisibility(playbackInfo.isPlayable() && playerState.canPlay && anyVisible ? 0 : 4);
		PlaybackFeatures features = playbackFeatures;
		// Seek buttons replace next and previous when the feature shows them; their enabled state
		// and alpha come from seekEnabled, and a second visibility call then limits them to
		// seekable states with touch enabled.
		if (features.showsSeekButtons() && anyVisible) {
			boolean seekShown = features.showsSeekButtons();
			boolean seekAllowed = playerState.seekable && features.isTouchEnabled();
			TouchImageView back = seekBackwardButton;
			back.setVisibility(seekShown ? 0 : 8);
			back.setEnabled(seekEnabled);
			back.setAlpha(seekEnabled ? 1.0f : alphaValue.getFloat());
			if (seekShown) {
				ErrorToaster.setVisible(back, seekAllowed);
				logVisualElement(144246);
			}
			TouchImageView forward = seekForwardButton;
			forward.setVisibility(seekShown ? 0 : 8);
			forward.setEnabled(seekEnabled);
			float forwardAlpha = seekEnabled ? 1.0f : alphaValue.getFloat();
			forward.setAlpha(forwardAlpha);
			if (seekShown) {
				ErrorToaster.setVisible(forward, seekAllowed);
				logVisualElement(144245);
			}
		} else {
			TouchImageView next = nextButton;
			PlayerState stateNext = playerState;
			// Next and previous show for states with skip buttons or ads, once the status has left
			// NEW, and only when anyVisible.
			next.setVisibility((stateNext.showsSkipButtons || PlayerState.isAd(stateNext))
					&& playbackInfo.status != PlaybackStatus.NEW && anyVisible ? 0 : 4);
			next.setEnabled(canSkipNext());
			next.setAlpha(next.isEnabled() ? 1.0f : alphaValue.getFloat());
			PlayerState statePrev = playerState;
			// seekFlag allows previous outside UNSUPPORTED and ad states when playback is playable
			// or skip is possible, and touch is enabled.
			boolean seekFlag = statePrev != PlayerState.UNSUPPORTED
					&& !PlayerState.isAd(statePrev)
					&& (playbackInfo.isPlayable() || canSkipNext())
					&& features.isTouchEnabled();
			TouchImageView prev = previousButton;
			PlayerState statePrev2 = playerState;
			prev.setVisibility((statePrev2.showsSkipButtons || PlayerState.isAd(statePrev2))
					&& playbackInfo.status != PlaybackStatus.NEW && anyVisible ? 0 : 4);
			// Previous is enabled either by rewind support with seek permission or by seekFlag;
			// disabled buttons get the resource alpha instead of 1.
			prev.setEnabled((rewindEnabled && features.isSeekAllowed()) || seekFlag);
			prev.setAlpha(prev.isEnabled() ? 1.0f : alphaValue.getFloat());
			// Rewind and fast-forward appear only with touch exploration on, giving accessibility
			// users a direct seek, and only in seekable states with touch enabled.
			boolean rewindVisible = playerState.seekable
					&& features.isTouchEnabled()
					&& accessibilityManager.isTouchExplorationEnabled();
			ErrorToaster.setVisible(rewindButton, rewindVisible);
			ErrorToaster.setVisible(fastForwardButton, rewindVisible);
		}
		// The hide-controls button is only offered in inline mode without the overlay showing.
		ErrorToaster.setVisible(hideControlsButton, inlineMode && !showingOverlay && anyVisible);
		ErrorToaster.setVisible(controlsLayout, true);
		ErrorToaster.setVisible(this, true);
		// Shown controls always update the time bar mode, unlike the hidden branch which skips it
		// during a held touch.
		updateKeepScreenOn();
		return true;
	}

	@Override
	public void onEnterSwipe() {
		ControlsListener listener = controlsListener;
		if (listener != null) {
			listener.expandPlayer();
		}
	}

	@Override
	public void onExitSwipe() {
		ControlsListener listener = controlsListener;
		if (listener != null) {
			listener.collapsePlayer();
		}
	}

	@Override
	public void onDismissGesture() {
		ControlsListener listener = controlsListener;
		if (listener != null) {
			listener.dismissPlayer();
		}
	}

	@Override
	public void onEmptyEvent() {
	}

	@Override
	public View asView() {
		return this;
	}

	@Override
	public void onTouchDispatch(MotionEvent event) {
		if (suppressed
				|| locked
				|| playbackInfo.isActive()) {
			return;
		}
		TouchDispatcher dispatcher = touchDispatcher;
		if (dispatcher.enabled && playbackFeatures.isTouchEnabled()) {
			dispatcher.dispatch(event, this);
		} else {
			if (flagsConfig.allowsScaleToggle()) {
				// The scale toggle flips FILL to FIT and any other mode to FILL, and only runs
				// with a queue outside loading states.
				if (hasQueue && !PlayerState.isLoading(playerState)) {
					VideoScaleController scaleController = (VideoScaleController) modelProvider.get();
					ScaleMode mode = scaleController.getScaleMode();
					ScaleMode next = ScaleMode.FILL;
					if (mode == next) {
						next = ScaleMode.FIT;
					}
					next.getClass();
					scaleController.scaleHolder.set(next);
				}
			}
			if (!controlsHidden) {
				cancelScheduledHide();
				fadeOutControls(fadeDuration);
			} else if (!playerState.hidesControls) {
				cancelScheduledHide();
				revealIfHidden();
			}
		}
	}

	@Override
	public void resetPlayback() {
		setPlayerState(PlayerState.NORMAL);
		durationMs = 0L;
		positionMs = 0L;
		liveState = null;
		errorView.dismiss();
	}

	public void clearBitmap() {
		setThumbnail(null);
	}

	@Override
	public void clearState() {
		positionMs = 0L;
		durationMs = 0L;
		OverlayController controller = overlayController;
		OverlayModel model = controller.model;
		model.reset();
		controller.resetProgress();
		controller.renderer.apply(model);
		((TimeBarText) timeBarAdapter).bind(null, null);
	}

	public void setArtist(CharSequence artist) {
		artistView.setText(artist);
	}

	@Override
	public void onPlaybackInfoChanged(PlaybackInfo info) {
		PlaybackInfoTask task = new PlaybackInfoTask(this, info);
		eventLogger.post(task, info.buffering);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (animation == fadeOutAnim) {
			if (hideScheduled) {
				hideControlsNow();
			}
		} else if (animation == overlayFadeOutAnim) {
			controlsLayout.setVisibility(View.INVISIBLE);
			controlsHidden = true;
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		likeAnimation.setVisibility(View.GONE);
	}

	/**
	 * hideScheduled is cleared before the animation is cleared, so an end callback for the
	 * fade-out finds no pending hide; removing MSG_AUTO_HIDE stops a delayed fade from starting.
	 */
	public void cancelScheduledHide() {
		hideScheduled = false;
		handler.removeMessages(MSG_AUTO_HIDE);
		controlsLayout.clearAnimation();
	}

	public void clearForceShow() {
		forceShowControls = false;
		updateThumbnailVisibility();
	}

	/**
	 * Hides at once with no fade: pending hides are cancelled, the hidden branch of
	 * updateControlsVisibility runs, and the controller is told the controls are gone.
	 */
	public void hideControlsNow() {
		cancelScheduledHide();
		controlsHidden = true;
		updateControlsVisibility();
		if (playbackController != null) {
			playbackController.commands().send(new PlaybackCommand(false));
		}
	}

	/**
	 * Both logging helpers wrap the numeric visual element id before handing it to the interaction
	 * logger; logInteraction adds a gesture type.
	 */
	public void logVisualElement(int visualId) {
		FallbackVisualElement wrapper = new FallbackVisualElement(VisualElements.create(visualId));
		interactionLogger.logVisual(wrapper);
	}

	public void logInteraction(GestureType gestureType, int visualId) {
		FallbackVisualElement wrapper = new FallbackVisualElement(VisualElements.create(visualId));
		interactionLogger.logGesture(gestureType, wrapper, null);
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == MSG_AUTO_HIDE && canAutoHide()) {
			fadeOutControls(fadeDuration);
			return true;
		}
		if (msg.what == MSG_UPDATE_CONTROLS) {
			updateControlsVisibility();
			return true;
		}
		return false;
	}

	public void scheduleAutoHide() {
		// Auto-hide is scheduled while playing, while buffering, or outside fullscreen, so paused
		// fullscreen controls stay up. An already pending message is not replaced, so repeated
		// calls do not extend the 2500 ms delay; callers that need a fresh delay call
		// cancelScheduledHide first.
		PlaybackInfo info = playbackInfo;
		if (info.status == PlaybackStatus.PLAYING ||
				info.buffering ||
				!fullscreen) {
			if (canAutoHide()) {
				Handler localHandler = handler;
				if (!localHandler.hasMessages(MSG_AUTO_HIDE)) {
					localHandler.sendEmptyMessageDelayed(MSG_AUTO_HIDE, 2500L);
				}
			}
		}
		// The like animation is hidden on every call, whether or not a hide was scheduled.
		likeAnimation.setVisibility(View.GONE);
	}

	@Override
	public void onPlaybackStopped() {
		if (playbackController != null) {
			playbackController.stop();
		}
		errorView.dismiss();
	}

	@Override
	public void onMediaTypeChanged(MediaType type) {
		PlaybackEventHelper.onMediaType(type);
	}

	@Override
	public void onProgressChanged(long durationMs, long positionMs, long totalMs, long bufferedMs) {
		// Raw progress goes through the helper, which receives this view and the same four values.
		PlaybackEventHelper.onProgress(this, durationMs, positionMs, totalMs, bufferedMs);
	}

	@Override
	public void updateProgress(long durationMs, long positionMs, long totalMs, long bufferedMs) {
		// Only playable playback updates progress, and an all-zero report is ignored so it cannot
		// wipe a shown position.
		if (playbackInfo.isPlayable()) {
			if (durationMs == 0L
					&& positionMs == 0L
					&& totalMs == 0L
					&& bufferedMs == 0L) {
				return;
			}
			// The first argument is capped at the third and stored as positionMs, while the third
			// becomes durationMs; e.g. (125000, 40000, 120000, 0) stores position 120000 and
			// duration 120000.
			if (durationMs > totalMs) {
				durationMs = totalMs;
			}
			this.positionMs = durationMs;
			this.durationMs = totalMs;
			OverlayController controller = overlayController;
			OverlayModel model = controller.model;
			// The model is re-rendered only when one of its four values changes; the time text is
			// refreshed only when the model's timeBarShown differs from what the text last showed.
			if (model.progressMs != durationMs
					|| model.bufferedMs != positionMs
					|| model.totalMs != totalMs
					|| model.liveMs != bufferedMs) {
				model.setProgress(durationMs, positionMs, totalMs, bufferedMs);
				controller.renderer.apply(model);
				TimeBarAdapter adapter = controller.adapter;
				boolean shown = model.timeBarShown;
				TimeBarText text = (TimeBarText) adapter;
				if (text.timeShown != shown) {
					text.timeShown = shown;
					text.refresh(false);
				}
				controller.updateAdapter();
				controller.clearPending();
			}
		}
	}

	@Override
	public ViewGroup.LayoutParams createLayoutParams() {
		// -1 is MATCH_PARENT for both width and height.
		return new ViewGroup.LayoutParams(-1, -1);
	}

	public void addOverlayView(View view) {
		// Index 0 puts the new view first among the container's children, before any added
		// earlier.
		additionalViewContainer.addView(view, 0);
	}

	@Override
	public void onClick(View view) {
		PlaybackController controller = playbackController;
		if (controller != null) {
			if (view == nextButton) {
				// Next requires skip permission, a state with skip buttons and no skip block; it
				// fades visible controls before asking the listener to play next.
				if (canSkipNext() && playerState.showsSkipButtons && !visibilityChecker.isSkipBlocked()) {
					if (canAutoHide()) {
						cancelScheduledHide();
						fadeOutControls(fadeDuration);
					}
					logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 36841);
					overlayListener.playNext();
				}
			} else if (view == previousButton) {
				if (playerState.showsSkipButtons && !visibilityChecker.isSkipBlocked()) {
					logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 36840);
					overlayListener.playPrevious();
				}
			} else if (view == playPauseButton) {
				// Play/pause restarts after ENDED, pauses while PLAYING and plays while PAUSED;
				// any other status is ignored.
				PlaybackStatus status = playbackInfo.status;
				if (status == PlaybackStatus.ENDED) {
					controller.restart();
					logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 56386);
				} else if (status == PlaybackStatus.PLAYING) {
					controller.pause();
					logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 36842);
				} else if (status == PlaybackStatus.PAUSED) {
					controller.play();
					logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 36842);
				}
			} else if (view == collapseButton) {
				controlsListener.collapsePlayer();
			} else if (view == overflowButton) {
				overflowListener.showOverflowMenu();
			} else if (view == enterFullscreenButton) {
				controlsListener.enterFullscreen();
				logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 54319);
			} else if (view == exitFullscreenButton) {
				controlsListener.exitFullscreen();
			} else if (view == rewindButton) {
				long toMillis = touchDispatcher.clock.now().toMillis();
				// Rewind targets are floored at 0 and fast-forward targets capped at durationMs,
				// each sent with its own seek source.
				long max = Math.max(0L, positionMs - toMillis);
				playbackController.seekWithSource(max, SeekSource.SEEK_SOURCE_PRESS_REWIND_PLAY_BACK_CONTROL);
			} else if (view == fastForwardButton) {
				long toMillis = touchDispatcher.clock.now().toMillis();
				long min = Math.min(durationMs, positionMs + toMillis);
				playbackController.seekWithSource(min, SeekSource.SEEK_SOURCE_PRESS_FAST_FORWARD_PLAY_BACK_CONTROL);
			} else if (view == seekBackwardButton) {
				logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 144246);
				// e.g. positionMs 4000 seeks to max(0, -6000) = 0.
				long max = Math.max(0L, positionMs + SEEK_BACKWARD_MS);
				playbackController.seekTo(max);
			} else if (view == seekForwardButton) {
				logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 144245);
				// e.g. positionMs 200000 with durationMs 215000 seeks to min(215000, 230000) =
				// 215000.
				long min = Math.min(durationMs, positionMs + SEEK_FORWARD_MS);
				playbackController.seekTo(min);
			} else if (view == sleepTimerButton) {
				logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 154605);
				// The sleep-timer click builds a click message from the default instance with
				// target and source identifiers and sends it through actionSender.
				ClickProtoBuilder builder = (ClickProtoBuilder) ClickProto.DEFAULT_INSTANCE.createBuilder();
				builder.setIdentifiers(ClickTarget.TARGET, ClickTarget.SOURCE);
				ClickProto click = (ClickProto) builder.build();
				actionSender.send(click);
			} else if (view == playbackRateButton) {
				logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 147448);
				((PlaybackRateDialog) playbackRateProvider.get()).show();
			} else if (view == hideControlsButton) {
				if (!controlsHidden) {
					cancelScheduledHide();
					fadeOutControls(fadeDuration);
				}
			}
		}
		// After any click the hide timer is cancelled and rescheduled so the delay starts again
		// from the click.
		if (canAutoHide()) {
			cancelScheduledHide();
			scheduleAutoHide();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// An intercepted touch cancels any pending hide so the controls do not fade during the
		// gesture.
		boolean intercepted = super.onInterceptTouchEvent(event);
		if (intercepted) {
			cancelScheduledHide();
		}
		return intercepted;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// user becomes true for any key other than UNKNOWN except system keys outside the listed
		// media set; the system keys HEADSETHOOK, MEDIA_RECORD, MEDIA_PLAY and MEDIA_PAUSE reach
		// the else branch and count as well.
		boolean user = false;
		if (keyCode != KeyEvent.KEYCODE_UNKNOWN) {
			if (event.isSystem()
					&& keyCode != KeyEvent.KEYCODE_HEADSETHOOK
					&& keyCode != KeyEvent.KEYCODE_MEDIA_RECORD
					&& keyCode != KeyEvent.KEYCODE_MEDIA_PLAY
					&& keyCode != KeyEvent.KEYCODE_MEDIA_PAUSE) {
				// Only media keys count among the remaining system keys
				switch (keyCode) {
					case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
					case KeyEvent.KEYCODE_MEDIA_STOP:
					case KeyEvent.KEYCODE_MEDIA_NEXT:
					case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
					case KeyEvent.KEYCODE_MEDIA_REWIND:
					case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
					case KeyEvent.KEYCODE_MUTE:
						user = true;
						break;
					default:
						break;
				}
			} else {
				user = true;
			}
		}
		if (user) {
			revealControls();
		}
		// In a recoverable error any user key except the four D-pad directions stops playback and
		// is consumed; D-pad keys pass on so focus can still move.
		if (playbackInfo.status == PlaybackStatus.RECOVERABLE_ERROR && user
				&& keyCode != KeyEvent.KEYCODE_DPAD_DOWN
				&& keyCode != KeyEvent.KEYCODE_DPAD_LEFT
				&& keyCode != KeyEvent.KEYCODE_DPAD_RIGHT
				&& keyCode != KeyEvent.KEYCODE_DPAD_UP) {
			playbackController.stop();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setFullscreen(boolean fullscreen) {
		// Repeated calls with the same value do nothing, so the auto-hide and layout work below
		// run once per change.
		if (this.fullscreen == fullscreen) {
			return;
		}
		this.fullscreen = fullscreen;
		TouchImageView enter = enterFullscreenButton;
		if (fullscreen) {
			enter.setVisibility(View.GONE);
			exitFullscreenButton.setVisibility(View.VISIBLE);
		} else {
			enter.setVisibility(View.VISIBLE);
			exitFullscreenButton.setVisibility(View.GONE);
		}
		thumbnailView.d = this.fullscreen;
		// 8 is GONE and 0 is VISIBLE, so hidden controls take the fullscreen button row out of the
		// layout.
		fullscreenContainer.setVisibility(controlsHidden ? 8 : 0);
		ViewGroup paid = paidContentContainer;
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) paid.getLayoutParams();
		if (layoutParams != null) {
			// The paid-content start margin switches between the fullscreen and the small spacing
			// dimensions.
			int margin = getContext().getResources().getDimensionPixelSize(fullscreen
					? anddea.youtube.music.R.dimen.fullscreen_player_paid_content_overlay_start_margin
					: anddea.youtube.music.R.dimen.item_small_spacing);
			layoutParams.setMarginStart(margin);
		}
		paid.requestLayout();
		updateControlsVisibility();
		// Entering or leaving fullscreen while playing fades the controls out when auto-hide is
		// possible.
		if (playbackInfo.status == PlaybackStatus.PLAYING && canAutoHide()) {
			cancelScheduledHide();
			fadeOutControls(fadeDuration);
		}
		// The overlay container is hidden after the refresh, overriding the hasQueue-based value
		// just set in the shown branch.
		ErrorToaster.setVisible(overlayContainer, false);
		errorView.setFullscreenMode(fullscreen);
	}

	@Override
	public void setSeekable(boolean seekable) {
		this.seekable = seekable;
		updateControlsVisibility();
	}

	@Override
	public void setRewindEnabled(boolean rewindEnabled) {
		this.rewindEnabled = rewindEnabled;
		updateControlsVisibility();
	}

	@Override
	public void setLiveLabel(CharSequence label) {
		liveLabel.setText(label);
	}

	@Override
	public void setOverlayListener(OverlayListener listener) {
		this.overlayListener = listener;
	}

	@Override
	public void setSeekEnabled(boolean enabled) {
		boolean featureOn = playbackFeatures.isTouchEnabled();
		boolean value = featureOn && enabled;
		seekEnabled = value;
		OverlayController controller = overlayController;
		OverlayModel model = controller.model;
		if (model.seekEnabled != value) {
			model.seekEnabled = value;
			if (!value) {
				controller.resetProgress();
			}
			controller.renderer.apply(model);
		}
		updateControlsVisibility();
	}

	@Override
	public void setInlineMode(boolean inline) {
		// Acts only on a change: entering inline mode tries to reveal hidden controls, leaving it
		// refreshes them and, outside fullscreen, schedules an auto-hide.
		if (inlineMode != inline) {
			inlineMode = inline;
			if (inline) {
				revealIfHidden();
			} else {
				updateControlsVisibility();
				if (!fullscreen) {
					scheduleAutoHide();
				}
			}
		}
	}

	@Override
	public void setPlayerState(PlayerState state) {
		playerState = state;
		OverlayController controller = overlayController;
		// Loading states use their own bar height; all others use the controller's default.
		int defaultValue = PlayerState.isLoading(state) ? state.barHeight : controller.defaultValue;
		OverlayModel model = controller.model;
		model.barHeight = defaultValue;
		model.barAlpha = state.barAlpha;
		boolean seekFlag = state.seekable;
		model.seekEnabled = seekFlag;
		model.timeBarShown = state.timeBarShown;
		model.extraFlag = state.extraFlag;
		model.applyFlags(state.flags);
		// Ad and preview states both render the bar in preview mode.
		model.preview = PlayerState.isAd(state) || PlayerState.isPreview(state);
		controller.renderer.apply(model);
		TimeBarAdapter adapter = controller.adapter;
		boolean liveFlag = PlayerState.isLive(state);
		TimeBarText text = (TimeBarText) adapter;
		// On a live-mode change the text's live and inverted flags are set as opposites, the text
		// is refreshed twice and both ends are laid out again.
		if (text.liveMode != liveFlag) {
			text.liveMode = liveFlag;
			text.invertedLive = !liveFlag;
			text.refresh(false);
			text.refresh(false);
			text.layoutStart();
			text.layoutEnd();
		}
		// Time text is clickable exactly when the state is seekable.
		if (text.clickable != seekFlag) {
			text.clickable = seekFlag;
			((TextView) ((TextSlot) text.view).view).setClickable(seekFlag);
		}
		// Layout and visibility are recomputed after the model update, then the controls are
		// refreshed and an auto-hide scheduled.
		controller.compactMode = state.showsTimeBar;
		controller.refreshLayout();
		controller.applyVisibility(false);
		updateControlsVisibility();
		scheduleAutoHide();
	}

	public void setThumbnail(Bitmap bitmap) {
		// A null bitmap clears the image but leaves bitmapHolder holding the previous bitmap.
		if (bitmap == null) {
			thumbnailView.setImageDrawable(null);
			return;
		}
		bitmapHolder.set(bitmap);
		thumbnailView.setImageBitmap(bitmap);
	}

	@Override
	public void setMetadata(Map metadata) {
		OverlayController controller = overlayController;
		OverlayModel model = controller.model;
		model.metadata = metadata;
		controller.renderer.apply(model);
	}
}
