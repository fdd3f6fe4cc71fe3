/*
 * Draws a sliding pill behind one of two child options, song or video, and moves it with an
 * animated bounds change when either one is selected. At inflation it picks icon mode, when
 * playbackState reports available, or text mode. That choice decides the target views, the insets,
 * the background and whether custom touch handling runs. selectSong and selectVideo share one
 * path: pick the target view, animate the pill to its inset bounds, swap icon drawables and tints,
 * then set the content description. In icon mode a horizontal drag can move the pill by hand,
 * clamped between the two positions, and a tap with no drag performs a click.
 */
package com.google.android.apps.youtube.music.player.audiovideoswitcher.ui;

import anddea.youtube.music.R;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AccessibilityCompat;
import unnamed.PlaybackState;
import unnamed.ToggleCallback;
import unnamed.ToggleSelectionListener;
import unnamed.RectEvaluator;
import unnamed.BoundsUpdateListener;
import unnamed.BoundsAnimatorListener;
import unnamed.SongSelectCallback;
import unnamed.VideoSelectCallback;
import unnamed.GestureHandler;
import unnamed.ToggleViewBase;
import unnamed.ToggleAttrs;

public class AudioVideoSwitcherToggleView extends ToggleViewBase
        implements ToggleSelectionListener {
    public final int songTextId = R.id.song_text;
    public final int songIconId = R.id.song_icon;
    public ToggleCallback toggleListener;
    public ToggleCallback stateListener;
    /**
     * The pill is painted straight onto this view's canvas in onDraw; its bounds are the only
     * state that the animator, onLayout and the drag code change.
     */
    public Drawable pillDrawable;
    /**
     * Child the pill currently rests on; it is null until the first selection, and while it is
     * null onLayout leaves the pill bounds alone.
     */
    public View selectedView;
    /**
     * A drag of the pill only starts when this is true; it starts false and nothing in this class
     * sets it.
     */
    public boolean draggable = false;
    public String songDescription;
    public String tapAccessibilityTemplate;
    public String songAccessibility;
    public String audioAccessibility;
    public String selectedAccessibility;
    public String videoAccessibility;
    public boolean songSelected;
    /**
     * Distance in pixels that a finger must travel horizontally before a drag begins.
     */
    public float touchSlop;
    public PlaybackState playbackState;
    public TextView songText;
    private TextView videoText;
    private ImageView songIcon;
    private ImageView videoIcon;
    public String switchAccessibility;
    private ObjectAnimator animator;
    private Drawable fillVideoDrawable;
    private Drawable outlineVideoDrawable;
    private Drawable fillHeadsetDrawable;
    private Drawable outlineHeadsetDrawable;
    /**
     * Space trimmed from each side of a target view to get the pill bounds; see getTargetBounds.
     */
    private int verticalInset;
    private int horizontalInset;
    private String videoDescription;
    private GestureHandler gestureHandler;
    private ColorStateList whiteTint;

    public AudioVideoSwitcherToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Drawable drawable = unnamed.DrawableLoader.getDrawable(
                context,
                R.drawable.audio_video_switcher_toggle_selector);
        if (drawable == null) {
            throw new IllegalStateException(
                    "Failed to load drawable R.drawable.audio_video_switcher_toggle_selector");
        }
        Drawable.ConstantState drawableState = drawable.getConstantState();
        if (drawableState == null) {
            throw new IllegalStateException(
                    "Drawable R.drawable.audio_video_switcher_toggle_selector has no constant state");
        }
        // Copying through the constant state and calling mutate gives this view its own drawable,
        // so its bounds and state changes do not reach other users of the same resource.
        pillDrawable = drawableState.newDrawable().mutate();

        toggleListener = new SongSelectCallback(this);
        stateListener = new VideoSelectCallback(this);

        animator = new ObjectAnimator();

        Resources resources = getResources();
        tapAccessibilityTemplate = resources.getString(
                R.string.audio_video_switcher_tap_accessibility);
        switchAccessibility = resources.getString(
                R.string.audio_video_switcher_switch_to_accessibility);

        songAccessibility = resources.getString(R.string.audio_video_switcher_pill_song_accessibility);
        audioAccessibility = resources.getString(
                R.string.audio_video_switcher_pill_audio_accessibility);
        selectedAccessibility = songAccessibility;

        videoAccessibility = resources.getString(R.string.audio_video_switcher_pill_video_accessibility);

        // Both descriptions are built once here by formatting the tap template with a pill label;
        // updateDescription only switches between them.
        songDescription = String.format(tapAccessibilityTemplate, selectedAccessibility);
        videoDescription = String.format(tapAccessibilityTemplate, videoAccessibility);
        whiteTint = ColorStateList.valueOf(context.getColor(R.color.ytm_color_white_70_percent));

        AccessibilityCompat.setDelegate(this, new unnamed.AccessibilityDelegate(this));

        // ViewGroups skip onDraw by default, so without this call the pill would never be painted.
        setWillNotDraw(false);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = (float) configuration.getScaledTouchSlop();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ToggleAttrs.STYLEABLE);
        // Reads index 0 of the styleable, keeping the current verticalInset, 0 at this point, when
        // the attribute is absent.
        verticalInset = typedArray.getDimensionPixelSize(0, verticalInset);
        typedArray.recycle();
    }

    /**
     * The selected side shows its filled icon with the tint cleared; the other side shows its
     * outline icon with the 70 percent white tint. Nothing happens in text mode, where the icon
     * drawables are never loaded.
     */
    private final void updateIcons(boolean isSelected) {
        if (isSwitcherAvailable()) {
            Drawable songIconDrawable = isSelected ? fillHeadsetDrawable : outlineHeadsetDrawable;
            songIcon.setImageDrawable(songIconDrawable);
            Drawable videoIconDrawable = isSelected ? outlineVideoDrawable : fillVideoDrawable;
            videoIcon.setImageDrawable(videoIconDrawable);
            ColorStateList songIconTint = isSelected ? null : whiteTint;
            songIcon.setImageTintList(songIconTint);
            ColorStateList videoIconTint = isSelected ? whiteTint : null;
            videoIcon.setImageTintList(videoIconTint);
        }
    }

    @Override
    public final void selectSong() {
        View targetView = getTargetView(true);
        animateTo(targetView);
        updateIcons(true);
        updateDescription(true);
    }

    @Override
    public final void selectVideo() {
        View targetView = getTargetView(false);
        animateTo(targetView);
        updateIcons(false);
        updateDescription(false);
    }

    /**
     * Shrinks the child's layout box by horizontalInset on the left and right and by verticalInset
     * on the top and bottom. Example: a child spanning 0,0 to 100,40 with both insets at 4 gives
     * 4,4 to 96,36.
     */
    public final Rect getTargetBounds(View view) {
        return new Rect(view.getLeft() + horizontalInset,
                view.getTop() + verticalInset,
                view.getRight() - horizontalInset,
                view.getBottom() - verticalInset);
    }

    /**
     * Icon mode targets the icons and text mode the labels; a true argument picks the song side.
     */
    public final View getTargetView(boolean selectedSong) {
        if (isSwitcherAvailable()) {
            return selectedSong ? songIcon : videoIcon;
        }
        return selectedSong ? songText : videoText;
    }

    /**
     * Does nothing when the pill already rests on this view at these exact bounds. Otherwise it
     * first cancels the running animator, so two animators never write the bounds at once. The new
     * animator runs from the pill's current bounds, which may be mid-animation, to the target over
     * the platform medium animation time.
     */
    public final void animateTo(View view) {
        // copyBounds returns a new Rect, so this start value does not change as the animation
        // writes new bounds.
        Rect previousBounds = pillDrawable.copyBounds();
        Rect targetBounds = getTargetBounds(view);
        if (selectedView != view || !previousBounds.equals(targetBounds)) {
            selectedView = view;
            animator.cancel();
            ObjectAnimator newAnimator = ObjectAnimator.ofObject(pillDrawable, "bounds",
                    new RectEvaluator(),
                    previousBounds, targetBounds);
            newAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            newAnimator.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
            newAnimator.addUpdateListener(new BoundsUpdateListener(this));
            newAnimator.addListener(new BoundsAnimatorListener(this));
            invalidate();
            newAnimator.start();
            animator = newAnimator;
        }
    }

    /**
     * Records the selection in songSelected and sets the prebuilt song or video string as the
     * content description.
     */
    public final void updateDescription(boolean isSelected) {
        songSelected = isSelected;
        if (isSelected) {
            setContentDescription(songDescription);
        } else {
            setContentDescription(videoDescription);
        }
    }

    public final boolean isSwitcherAvailable() {
        return playbackState != null && playbackState.isAvailable();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // Only the pill is drawn here; children are drawn afterwards by dispatchDraw, so they
        // appear on top of it.
        pillDrawable.draw(canvas);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();

        songText = findViewById(songTextId);
        videoText = findViewById(R.id.video_text);
        songIcon = findViewById(songIconId);
        videoIcon = findViewById(R.id.video_icon);

        // The mode is decided once, here, from playbackState. A later change to playbackState does
        // not swap visibilities or load the icon drawables.
        if (isSwitcherAvailable()) {
            songText.setVisibility(View.GONE);
            videoText.setVisibility(View.GONE);

            songIcon.setVisibility(View.VISIBLE);
            videoIcon.setVisibility(View.VISIBLE);

            setBackgroundResource(R.drawable.audio_video_switcher_toggle_icon_background);

            verticalInset = getResources().getDimensionPixelSize(R.dimen.item_extra_extra_small_spacing);
            // Icon mode uses the same inset on all four sides.
            horizontalInset = verticalInset;

            Context context = getContext();
            fillHeadsetDrawable = context.getDrawable(R.drawable.yt_fill_experimental_headset_vd_theme_24);
            outlineVideoDrawable = context.getDrawable(R.drawable.yt_outline_experimental_video_vd_theme_24);
            outlineHeadsetDrawable = context.getDrawable(R.drawable.yt_outline_experimental_headset_vd_theme_24);
            fillVideoDrawable = context.getDrawable(R.drawable.yt_fill_experimental_video_vd_theme_24);
        } else {
            // Text mode lets the pill span the full width of the label.
            horizontalInset = 0;
            verticalInset = getResources().getDimensionPixelSize(R.dimen.item_small_spacing);
        }
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Children may have moved during layout, so the pill snaps to the selected child's fresh
        // bounds.
        View view = selectedView;
        if (view != null) {
            pillDrawable.setBounds(getTargetBounds(view));
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (isSwitcherAvailable()) {
            // Created on the first touch in icon mode and reused for every later gesture.
            if (gestureHandler == null) {
                gestureHandler = new GestureHandler(this);
            }
            GestureHandler handler = gestureHandler;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handler.startX = event.getX();
                    handler.startY = event.getY();
                    handler.dragging = false;
                    handler.offset = 0;
                    // Returning true on down makes the view receive the move and up events that
                    // follow.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float x = event.getX();
                    float y = event.getY();
                    // A drag starts at most once per gesture: dragging must be allowed, horizontal
                    // travel must pass touchSlop, and it must exceed vertical travel. The parent
                    // is then told not to intercept, so it cannot take the gesture as a scroll.
                    if (!handler.dragging &&
                            handler.view.draggable &&
                            Math.abs(x - handler.startX) > handler.view.touchSlop &&
                            Math.abs(x - handler.startX) > Math.abs(y - handler.startY)) {
                        handler.dragging = true;
                        handler.view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Until a drag starts, moves are consumed without moving the pill.
                    if (!handler.dragging) return true;
                    // The offset is measured from the down point and applied to the selected
                    // child's resting bounds, not to the pill's current ones.
                    handler.offset = (int) (x - handler.startX);
                    AudioVideoSwitcherToggleView view = handler.view;
                    Rect rect = view.getTargetBounds(view.selectedView);
                    int draggedLeft = rect.left + handler.offset;
                    int songLeft = view.getTargetBounds(view.getTargetView(true)).left;
                    int videoLeft = view.getTargetBounds(view.getTargetView(false)).left;
                    // Keep the dragged pill between the song and video positions.
                    int clampedLeft = Math.max(Math.min(songLeft, videoLeft),
                            Math.min(draggedLeft, Math.max(songLeft, videoLeft)));
                    // Example: with songLeft 10 and videoLeft 110, a draggedLeft of 150 clamps to
                    // 110 and one of -20 clamps to 10; the width stays that of the resting bounds.
                    int clampedRight = rect.width() + clampedLeft;
                    view.pillDrawable.setBounds(clampedLeft, rect.top, clampedRight, rect.bottom);
                    view.invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                    // An up with no drag counts as a tap and goes through performClick, so click
                    // listeners and accessibility see it.
                    if (handler.dragging) {
                        handler.finishDrag();
                    } else {
                        handler.view.performClick();
                    }
                    handler.dragging = false;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    // A cancel ends a drag the same way an up does, but it never counts as a
                    // click.
                    if (handler.dragging) {
                        handler.finishDrag();
                    }
                    handler.dragging = false;
                    return true;
            }
        }
        // Text mode falls back to the default View touch handling.
        return super.onTouchEvent(event);
    }
}
