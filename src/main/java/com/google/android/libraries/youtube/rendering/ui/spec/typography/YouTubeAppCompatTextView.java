/*
 * Extends an AppCompat text view in two ways: it switches to a span-aware movement method whenever
 * its text carries clickable spans, and it reacts to measured-height changes when a typography
 * spec is attached. setText re-checks the spans after each update, and onTouchEvent then reports
 * the consumeTouch flag instead of the superclass result. In onMeasure, a new positive height
 * rounds the background corners to half the height and maps the height to a size bucket. The
 * spec's style is reapplied only when that bucket changes. Bucket thresholds come from theme
 * measurements when the spec allows them, otherwise from dimension resources.
 */
package com.google.android.libraries.youtube.rendering.ui.spec.typography;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Optional;

import unnamed.ThemeAttributeResolver;
import unnamed.DefaultTypographySpec;
import unnamed.TypographyStyleable;
import unnamed.CornerRadiusUpdater;
import unnamed.TypographySpec;
import unnamed.SpanMovementMethod;
import unnamed.TypographyStyle;

public class YouTubeAppCompatTextView extends AppCompatTextView {

    /**
     * Optional spec; while it is null, onMeasure skips corner rounding and restyling, and
     * getDimensionOrDefault always returns its fallback.
     */
    public TypographySpec heightConfig;
    /**
     * Last positive height taken from the measure spec; a repeated height skips all the rounding
     * and restyling work.
     */
    public int measuredHeight = 0;
    /**
     * Starts at 0, which matches no bucket, so the first measurement with a spec always applies a
     * style.
     */
    private int lastHeightBucket;
    private boolean hasClickableSpans = false;
    public boolean consumeTouch;
    /**
     * Read from the styled attribute at index 0 (default false); when false, updateMovementMethod
     * leaves the movement method untouched.
     */
    public boolean clickableSpansEnabled;

    public YouTubeAppCompatTextView(Context context) {
        super(context);
        readStyleAttributes(context, null);
    }

    public YouTubeAppCompatTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readStyleAttributes(context, attributeSet);
    }

    public YouTubeAppCompatTextView(
            Context context,
            AttributeSet attributeSet,
            int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readStyleAttributes(context, attributeSet);
    }

    // Uses the theme's measurement attribute when the spec allows it, otherwise the fallback.
    private final int getDimensionOrDefault(int attribute, int fallback) {
        if (heightConfig != null && ((DefaultTypographySpec) heightConfig).flags.useThemeMeasurements()) {
            Optional resolved = ThemeAttributeResolver.resolveDimension(getContext(), attribute);
            // A resolved value is a Float truncated to int; an empty result falls back to the
            // given pixel size.
            return (Integer) (true != resolved.isPresent() ? resolved : Optional.ofNullable(Integer.valueOf(((Float) resolved.get()).intValue()))).orElse(fallback);
        }
        return fallback;
    }

    private final void readStyleAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray;
        typedArray = context.getTheme().obtainStyledAttributes(attributeSet, TypographyStyleable.attrs, 0, 0);
        clickableSpansEnabled = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    public final void updateMovementMethod() {
        if (clickableSpansEnabled) {
            CharSequence text = getText();
            if ((text instanceof Spanned) && ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length > 0) {
                hasClickableSpans = true;
                // setMovementMethod resets the clickable and long-clickable flags, so the previous
                // long-clickable setting is saved here and restored afterwards.
                boolean longClickable = isLongClickable();
                setMovementMethod(SpanMovementMethod.instance);
                setLongClickable(longClickable);
            } else {
                hasClickableSpans = false;
                setMovementMethod(getDefaultMovementMethod());
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        if (size > 0) {
            if (size != measuredHeight) {
                measuredHeight = size;
                if (heightConfig != null) {
                    DefaultTypographySpec spec = (DefaultTypographySpec) heightConfig;
                    if (spec.roundCorners) {
                        Optional optional = spec.background;
                        CornerRadiusUpdater updater = new CornerRadiusUpdater(this);
                        if (true == optional.isPresent()) {
                            Object background = optional.get();
                            int height = updater.view.measuredHeight;
                            GradientDrawable drawable = (GradientDrawable) background;
                            // mutate keeps the radius change from reaching other users of the same
                            // drawable state; a height of 48 gives a radius of 24, a pill shape.
                            drawable.mutate();
                            drawable.setCornerRadius(height / 2.0F);
                        }
                    }
                    // Pick a size bucket from the measured height and restyle when it changes.
                    Resources resources = getResources();
                    int height = measuredHeight;
                    if (height <= getDimensionOrDefault(R.attr.yt_sys_measurement_action_height_compact, resources.getDimensionPixelSize(R.dimen.button_size_small_height))) {
                        size = 2;
                    } else if (height <= getDimensionOrDefault(R.attr.yt_sys_measurement_action_height_standard, resources.getDimensionPixelSize(R.dimen.button_size_medium_height))) {
                        size = 3;
                    } else if (height < getDimensionOrDefault(R.attr.yt_sys_measurement_action_height_prominent, resources.getDimensionPixelSize(R.dimen.button_size_large_height))) {
                        size = 4;
                    } else {
                        size = 5;
                    }
                    if (size != lastHeightBucket) {
                        lastHeightBucket = size;
                        ((DefaultTypographySpec) heightConfig).styleApplier.apply(TypographyStyle.of(4, size), getContext(), this);
                    }
                }
            }
        }
        // The superclass measure always runs, including for zero heights and unchanged sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (hasClickableSpans) {
            // The superclass result is discarded; the return value is whatever consumeTouch holds
            // after super's handling, so code that sets this public field during that call decides
            // whether the event is consumed.
            consumeTouch = false;
            super.onTouchEvent(motionEvent);
            return consumeTouch;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        super.setText(charSequence, bufferType);
        updateMovementMethod();
    }
}
