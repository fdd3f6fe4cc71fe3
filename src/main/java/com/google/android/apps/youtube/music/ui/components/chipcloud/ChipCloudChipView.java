/*
 * Renders one chip of a chip cloud from a ChipCloudChipRenderer message. The constructor inflates
 * the chip layout, finds its text, cancel icon and loading indicator children, and records the
 * layout's original text and size settings. bindChip first calls applyBaseStyle to restore those
 * recorded settings. It then takes one of two paths: when the experiment reports modern chips and
 * the style number isn't 18, it applies a modern text appearance with solid theme colors;
 * otherwise a switch on the zero-based style index sets text appearance, padding, icons,
 * backgrounds, minimum size and selected state. The private background helpers build
 * GradientDrawables from colors and dimension resources.
 */
package com.google.android.apps.youtube.music.ui.components.chipcloud;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.common.ui.CircularImageView;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import unnamed.BaseChipView;
import unnamed.ChipCloudChipRenderer;
import unnamed.Icon;
import unnamed.ChipStyle;
import unnamed.ChipStyleType;
import unnamed.ChipTextDelegate;
import unnamed.ExperimentFlags2;
import unnamed.FormattedString;
import unnamed.IconType;
import unnamed.PathTraceDrawable;
import unnamed.IconDrawableBuilder;
import unnamed.SpannedTextUtil;
import unnamed.ThemeAttributeResolver;
import unnamed.ThemeIconProvider;
import unnamed.ViewSupport;

/**
 * Each bind restyles the view from the base state, so bindChip can be called repeatedly on the
 * same instance; only the cancel style sets the label itself, otherwise setChipText supplies it.
 */
public class ChipCloudChipView extends BaseChipView {
    private final CircularImageView cancelIcon;
    /**
     * Captured once in the constructor, right after inflation, so applyBaseStyle can write them
     * back and undo what a previous bindChip changed.
     */
    private final int defaultCancelIconVisibility;
    private final int defaultMinimumWidth;
    private final int defaultTextGravity;
    private final int defaultTextMaxWidth;
    private final int defaultTextMaxLines;
    private final TextUtils.TruncateAt defaultTextEllipsize;
    private final int defaultTextMarqueeRepeatLimit;
    public final ChipCloudChipLoadingIndicator loadingIndicator;
    /**
     * Null unless the experiment flag was on at construction; when present it is the view's
     * foreground and starts hidden, so users must check for null.
     */
    public final PathTraceDrawable rippleDrawable;
    public final YouTubeTextView textView;

    /**
     * bindChip dereferences experiments on every call and iconResolver whenever a chip carries an
     * icon, so both must be assigned before binding.
     */
    public ExperimentFlags2 experiments;
    public ThemeIconProvider iconResolver;

    public ChipCloudChipView(Context context) {
        this(context, null);
    }

    public ChipCloudChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view itself, so the findViewById calls below search the chip layout's
        // children.
        inflate(context, R.layout.chip_cloud_chip, this);
        // Wrap content in both directions lets the chip size to its text and padding, bounded
        // below by the minimum width and height set by the styles.
        final FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        textView = (YouTubeTextView) findViewById(R.id.chip_cloud_chip_text);
        cancelIcon = (CircularImageView) findViewById(R.id.chip_cloud_chip_cancel_icon);
        loadingIndicator = (ChipCloudChipLoadingIndicator) findViewById(
                R.id.chip_cloud_chip_loading_indicator);
        // These must be read before applyBaseStyle runs, since it writes them back; reading them
        // afterwards would record a styled state as the default.
        defaultCancelIconVisibility = cancelIcon.getVisibility();
        defaultMinimumWidth = getMinimumWidth();
        defaultTextGravity = textView.getGravity();
        defaultTextMaxWidth = textView.getMaxWidth();
        defaultTextMaxLines = textView.getMaxLines();
        defaultTextEllipsize = textView.getEllipsize();
        defaultTextMarqueeRepeatLimit = textView.getMarqueeRepeatLimit();
        // The flag is read only here, so whether the ripple exists cannot change for the life of
        // this view.
        if (experiments.getBoolean(45702132L, false)) {
            PathTraceDrawable pathTraceDrawable = new PathTraceDrawable(context, -1);
            rippleDrawable = pathTraceDrawable;
            // Hidden without restarting any animation (second argument false); it is installed as
            // the foreground but draws nothing until made visible.
            pathTraceDrawable.setVisible(false, false);
            setForeground(pathTraceDrawable);
        } else {
            rippleDrawable = null;
        }
        // Gives the chip its base look even before the first bindChip call.
        applyBaseStyle();
        ViewSupport.setAccessibilityDelegate(textView, new ChipTextDelegate());
    }

    /**
     * Takes an already resolved color int, unlike setRoundedBackground, which takes color resource
     * ids; the corner radius is the standard chip radius and there is no stroke. Replaces whatever
     * background was set before.
     */
    private final void setSolidBackground(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(getContext().getResources().getDimensionPixelSize(
                R.dimen.chip_cloud_chip_corner_radius));
        setBackground(gradientDrawable);
    }

    /**
     * Standard-radius form of setRoundedBackground; passing null as the stroke color gives a fill
     * with no border.
     */
    private final void setOutlinedBackground(int colorRes, Integer strokeColorRes) {
        setRoundedBackground(colorRes, strokeColorRes, R.dimen.chip_cloud_chip_corner_radius);
    }

    /**
     * Both colors are resource ids resolved through Resources.getColor; the stroke, when given,
     * uses the chip border width dimension.
     */
    private final void setRoundedBackground(int colorRes, Integer strokeColorRes, int cornerRadiusRes) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getContext().getResources().getColor(colorRes));
        gradientDrawable.setCornerRadius(getContext().getResources().getDimensionPixelSize(cornerRadiusRes));
        if (strokeColorRes != null) {
            gradientDrawable.setStroke(getContext().getResources().getDimensionPixelSize(
                    R.dimen.chip_cloud_chip_border_width),
                    getContext().getResources().getColor(strokeColorRes.intValue()));
        }
        setBackground(gradientDrawable);
    }

    /**
     * Restores the text and size settings that the style branches in bindChip change, so each bind
     * starts from the same state instead of inheriting icons, padding, sizes or marquee from the
     * previous chip.
     */
    private final void applyBaseStyle() {
        // Start and end use the same dimension; the large styles later replace this padding with
        // their own.
        int textPaddingStart = getResources().getDimensionPixelSize(
                R.dimen.chip_cloud_chip_text_padding);
        int textPaddingEnd =
                getResources().getDimensionPixelSize(R.dimen.chip_cloud_chip_text_padding);
        YouTubeTextView textView = this.textView;
        textView.setPaddingRelative(textPaddingStart, 0, textPaddingEnd, 0);
        textView.setTextAppearance(getContext(), R.style.TextAppearance_YouTubeMusic_ChipCloudChip);
        textView.setCompoundDrawablePadding(0);
        // Removes icons left by a previous bind; styles that show an icon set them again.
        textView.setCompoundDrawables(null, null, null, null);
        textView.setTypeface(Typeface.DEFAULT);
        // Clears the cancel icon, sizing and marquee settings left by the cancel and large styles.
        textView.setGravity(defaultTextGravity);
        textView.setMaxWidth(defaultTextMaxWidth);
        textView.setSingleLine(false);
        // maxLines is restored after setSingleLine(false), so the recorded limit is the one that
        // remains.
        textView.setMaxLines(defaultTextMaxLines);
        textView.setEllipsize(defaultTextEllipsize);
        textView.setMarqueeRepeatLimit(defaultTextMarqueeRepeatLimit);
        // Deselecting the text stops a marquee left running by the cancel style.
        textView.setSelected(false);
        cancelIcon.setVisibility(defaultCancelIconVisibility);
        setMinimumWidth(defaultMinimumWidth);
        // Uses the standard chip height rather than a recorded default; the large styles raise it
        // again.
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.cloud_chip_height));
        setPadding(0, 0, 0, 0);
    }

    /**
     * Callers often replace this background right away with a GradientDrawable from the other
     * helpers; the text color set here stays.
     */
    private final void setBackgroundAndTextColor(int backgroundRes, int textColor) {
        setBackgroundResource(backgroundRes);
        this.textView.setTextColor(textColor);
    }

    /**
     * Path: reset to base, then either the modern branch, which returns early, or the classic
     * switch. The chip's style number drives every choice, and isSelected picks the colors in most
     * branches.
     */
    public final void bindChip(ChipCloudChipRenderer chip) {
        applyBaseStyle();
        if (experiments.isModernChipStyleEnabled()) {
            ChipStyle styleInfo = chip.style;
            if (styleInfo == null) {
                // A missing style message is read as the default instance, so the style number
                // never comes from a null.
                styleInfo = ChipStyle.DEFAULT_INSTANCE;
            }
            int styleType = ChipStyleType.fromNumber(styleInfo.styleType);
            // Style number 18 keeps the classic styling even when the modern style is enabled.
            if (styleType != 18) {
                YouTubeTextView textView = this.textView;
                textView.setTextAppearance(getContext(),
                        R.style.TextAppearance_YouTubeMusic_ModernChipCloudChip);
                // Icon case 7 means the chip carries an Icon.
                if (chip.iconCase == 7) {
                    Icon icon = (chip.iconCase == 7 ? (Icon) chip.icon : Icon.DEFAULT_INSTANCE);
                    // An icon number IconType doesn't recognize is passed to iconResolver as
                    // UNKNOWN rather than null.
                    IconType iconType = IconType.forNumber(icon.iconType);
                    if (iconType == null) {
                        iconType = IconType.UNKNOWN;
                    }
                    int drawableResId = iconResolver.getDrawableResId(iconType);
                    // Style number 15 puts the icon at the start instead of the end.
                    if (styleType != 15) {
                        // Intrinsic bounds size the drawable from its own dimensions; putting it
                        // in the end slot clears the start slot, since all four relative slots are
                        // replaced.
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                                drawableResId, 0);
                    } else {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableResId, 0,
                                0, 0);
                        textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(
                                R.dimen.item_extra_small_spacing));
                    }
                }
                if (chip.isSelected) {
                    // Selected chips get the inverse text color; setSolidBackground then replaces
                    // the drawable resource, so the white theme color fill is what shows.
                    setBackgroundAndTextColor(R.drawable.chip_cloud_chip_white_background,
                            ThemeAttributeResolver.resolveColor(getContext(), R.attr.ytTextPrimaryInverse));
                    setSolidBackground(ThemeAttributeResolver.resolveColor(getContext(),
                            R.attr.ytWhiteBackground));
                    // Returning here skips the classic switch below.
                    return;
                } else {
                    setBackgroundAndTextColor(R.drawable.chip_cloud_chip_translucent_background,
                            ThemeAttributeResolver.resolveColor(getContext(), R.attr.ytTextPrimary));
                    setSolidBackground(ThemeAttributeResolver.resolveColor(getContext(),
                            R.attr.ytBadgeChipBackground));
                    return;
                }
            }
        }
        // Reached when the modern style is off, or for style number 18 under the modern style.
        ChipStyle styleInfo = chip.style;
        if (styleInfo == null) {
            styleInfo = ChipStyle.DEFAULT_INSTANCE;
        }
        int styleType = ChipStyleType.fromNumber(styleInfo.styleType);
        // Zero-based style index; an unset style number counts as the first style.
        int styleIndex = (styleType == 0 ? 1 : styleType) - 1;
        // Examples: style number 0 or 1 gives index 0 and the default branch; number 18 gives
        // index 17, the cancel-icon style; number 24 gives index 23. Any index without a case gets
        // the default colors.
        switch (styleIndex) {
            // Style number 17: sets the large minimum size, then falls through into the default
            // branch because there is no break.
            case 16:
                setMinimumHeight(getResources().getDimensionPixelSize(
                        R.dimen.cloud_chip_large_height));
                setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.cloud_chip_large_width));
                // Continues with the default colors.
            default:
                // The outlined gradient replaces the drawable resource; unselected chips get a
                // faint white fill with a matching faint border.
                if (chip.isSelected) {
                    setBackgroundAndTextColor(R.drawable.chip_cloud_chip_white_background,
                            getResources().getColor(R.color.ytm_color_black));
                    setOutlinedBackground(R.color.ytm_color_white, null);
                } else {
                    setBackgroundAndTextColor(
                            R.drawable.chip_cloud_chip_default_background_for_black_header,
                            getResources().getColor(R.color.ytm_color_white));
                    setOutlinedBackground(R.color.ytm_color_white_at_10pct,
                            R.color.ytm_color_white_at_10pct);
                }
                // Marks this view selected to match the chip, so state-dependent drawables follow
                // it.
                setSelected(chip.isSelected);
                return;
            // Style number 15: a faint outlined chip with an optional start icon, equal padding on
            // all four sides and bold text; isSelected is not read here.
            case 14:
                if (chip.iconCase == 7) {
                    Icon icon = (chip.iconCase == 7 ? (Icon) chip.icon : Icon.DEFAULT_INSTANCE);
                    IconType iconType = IconType.forNumber(icon.iconType);
                    if (iconType == null) {
                        iconType = IconType.UNKNOWN;
                    }
                    this.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            iconResolver.getDrawableResId(iconType), 0, 0, 0);
                }
                setOutlinedBackground(R.color.yt_white1_opacity10, R.color.yt_white1_opacity10);
                // Adds padding on the chip container itself, on top of the text view's own padding
                // from applyBaseStyle.
                setPadding(getResources().getDimensionPixelSize(
                        R.dimen.chip_cloud_chip_transparent_style_padding),
                        getResources().getDimensionPixelSize(
                                R.dimen.chip_cloud_chip_transparent_style_padding),
                        getResources().getDimensionPixelSize(
                                R.dimen.chip_cloud_chip_transparent_style_padding),
                        getResources().getDimensionPixelSize(
                                R.dimen.chip_cloud_chip_transparent_style_padding));
                textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(
                        R.dimen.item_extra_small_spacing));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                return;
            // Style number 20: large text and colors like style number 16 below, but with the
            // fully rounded corner radius, which gives a pill shape.
            case 19:
                textView.setTextAppearance(getContext(),
                        R.style.TextAppearance_YouTubeMusic_ChipCloudChipLarge);
                textView.setPaddingRelative(getResources().getDimensionPixelSize(
                        R.dimen.chip_cloud_chip_large_text_padding), 0,
                        getResources().getDimensionPixelSize(
                                R.dimen.chip_cloud_chip_large_text_padding), 0);
                if (chip.isSelected) {
                    setBackgroundAndTextColor(R.drawable.chip_cloud_chip_white_background,
                            getResources().getColor(R.color.ytm_color_black));
                    setRoundedBackground(R.color.ytm_color_white, null,
                            R.dimen.fully_rounded_corner_radius);
                } else {
                    setBackgroundAndTextColor(R.drawable.chip_cloud_chip_black_background,
                            getResources().getColor(R.color.ytm_color_white));
                    // Unselected: black fill with a 20 percent white border.
                    setRoundedBackground(R.color.ytm_color_black,
                            R.color.ytm_color_white_at_20pct, R.dimen.fully_rounded_corner_radius);
                }
                setSelected(chip.isSelected);
                setMinimumHeight(getResources().getDimensionPixelSize(
                        R.dimen.cloud_chip_large_height));
                setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.cloud_chip_large_width));
                return;
            // Style number 16: large text and minimum size, white fill when selected, black fill
            // with a light border otherwise, using the standard corner radius.
            case 15:
                textView.setTextAppearance(getContext(),
                        R.style.TextAppearance_YouTubeMusic_ChipCloudChipLarge);
                textView.setPaddingRelative(getResources().getDimensionPixelSize(
                        R.dimen.chip_cloud_chip_large_text_padding), 0,
                        getResources().getDimensionPixelSize(
                                R.dimen.chip_cloud_chip_large_text_padding), 0);
                if (chip.isSelected) {
                    setBackgroundAndTextColor(R.drawable.chip_cloud_chip_white_background,
                            getResources().getColor(R.color.ytm_color_black));
                    setOutlinedBackground(R.color.ytm_color_white, null);
                } else {
                    setBackgroundAndTextColor(R.drawable.chip_cloud_chip_black_background,
                            getResources().getColor(R.color.ytm_color_white));
                    setOutlinedBackground(R.color.ytm_color_black,
                            R.color.ytm_color_white_at_20pct);
                }
                setSelected(chip.isSelected);
                setMinimumHeight(getResources().getDimensionPixelSize(
                        R.dimen.cloud_chip_large_height));
                setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.cloud_chip_large_width));
                return;
            // Style number 18: shows a cancel icon beside a centered, marquee-scrolling label with
            // a width limit.
            case 17:
                int chipHeight = getResources().getDimensionPixelSize(
                        R.dimen.cloud_chip_height);
                setMinimumHeight(chipHeight);
                int cancelIconSize = getResources().getDimensionPixelSize(
                        R.dimen.chip_cloud_chip_cancel_icon_size);
                int cancelIconPadding = getResources().getDimensionPixelSize(
                        R.dimen.cloud_chip_cancel_icon_padding);
                // Horizontal box for the icon, for example padding 4 and size 20 give 4 + 4 + 20 =
                // 28.
                int iconWidth = cancelIconPadding + cancelIconPadding + cancelIconSize;
                // Centers the icon in the chip height; for example height 32 and size 20 give
                // padding 6 and iconHeight 32. Integer division means an odd difference, say
                // height 33, also gives padding 6 and an icon one pixel shorter than the chip.
                int verticalPadding = (chipHeight - cancelIconSize) / 2;
                int iconHeight = verticalPadding + verticalPadding + cancelIconSize;
                CircularImageView circularImageView = this.cancelIcon;
                IconDrawableBuilder cancelDrawableBuilder =
                        new IconDrawableBuilder(getContext(), R.drawable.yt_outline_x_circle_vd_theme_24);
                cancelDrawableBuilder.setColorResource(R.color.ytm_color_grey_02);
                cancelDrawableBuilder.setSize(iconWidth, iconHeight);
                circularImageView.setImageDrawable(cancelDrawableBuilder.build());
                circularImageView.setPadding(cancelIconPadding, verticalPadding, cancelIconPadding,
                        verticalPadding);
                // The icon's existing layout params object is changed in place; if the icon has
                // none, its size comes from the inflated layout.
                ViewGroup.LayoutParams layoutParams = circularImageView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = iconWidth;
                    layoutParams.height = iconHeight;
                }
                // This is the only style that shows the cancel icon.
                circularImageView.setVisibility(View.VISIBLE);
                int chipMargin =
                        getResources().getDimensionPixelSize(R.dimen.cloud_chip_margin);
                // Unlike most branches, this drawable resource stays as the background because no
                // gradient helper follows.
                setBackgroundAndTextColor(R.drawable.chip_cloud_chip_black_80pct_background,
                        getResources().getColor(R.color.ytm_color_white));
                textView.setCompoundDrawablePadding(chipMargin);
                // Absolute left padding with zero on the right, overriding the relative text
                // padding set by applyBaseStyle.
                textView.setPadding(chipMargin, 0, 0, 0);
                textView.setMaxWidth(getResources().getDimensionPixelSize(
                        R.dimen.mdx_chip_cloud_chip_button_max_width));
                // Centers the text both horizontally and vertically.
                textView.setGravity(Gravity.CENTER);
                // Bit 2 of presenceBits marks the text field as set; without it the text is
                // cleared so a previous chip's label does not remain.
                if ((chip.presenceBits & 2) != 0) {
                    CharSequence chipText = SpannedTextUtil.toSpanned(
                            (chip.text == null ? FormattedString.DEFAULT_INSTANCE : chip.text));
                    textView.setText(chipText);
                    // A marquee needs a single line, MARQUEE ellipsize and a selected text view;
                    // the repeat limit of -1 makes it scroll indefinitely.
                    textView.setSelected(true);
                    textView.setSingleLine(true);
                    textView.canScrollHorizontally(1);
                    textView.setMarqueeRepeatLimit(-1);
                    textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                } else {
                    textView.setText("");
                }
                if (chip.iconCase == 7) {
                    Icon icon = (chip.iconCase == 7 ? (Icon) chip.icon : Icon.DEFAULT_INSTANCE);
                    IconType iconType = IconType.forNumber(icon.iconType);
                    if (iconType == null) {
                        iconType = IconType.UNKNOWN;
                    }
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            iconResolver.getDrawableResId(iconType), 0, 0, 0);
                    return;
                }
                // No icon, so all four compound drawable slots are emptied.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                return;
            // Style number 3: white fill with a faint black border and dark text; the view is
            // always marked selected, whatever chip.isSelected says.
            case 2:
                setOutlinedBackground(R.color.ytm_color_white, R.color.ytm_color_black_at_10pct);
                this.textView.setTextColor(getResources().getColor(R.color.yt_black4));
                setSelected(true);
                return;
            // Style number 11: large text with an optional start icon built at a fixed square
            // size; when the icon is shown, the start padding switches to the podcast icon
            // padding.
            case 10:
                textView.setTextAppearance(getContext(),
                        R.style.TextAppearance_YouTubeMusic_ChipCloudChipLarge);
                textView.setPaddingRelative(getResources().getDimensionPixelSize(
                        R.dimen.chip_cloud_chip_large_text_padding), 0,
                        getResources().getDimensionPixelSize(
                                R.dimen.chip_cloud_chip_large_text_padding), 0);
                if (chip.iconCase == 7) {
                    Icon icon = (chip.iconCase == 7 ? (Icon) chip.icon : Icon.DEFAULT_INSTANCE);
                    IconType iconType = IconType.forNumber(icon.iconType);
                    if (iconType == null) {
                        iconType = IconType.UNKNOWN;
                    }
                    int drawableResId = iconResolver.getDrawableResId(iconType);
                    int podcastIconSize = getResources().getDimensionPixelSize(
                            R.dimen.chip_cloud_chip_podcast_icon_size);
                    IconDrawableBuilder iconDrawableBuilder = new IconDrawableBuilder(getContext(), drawableResId);
                    iconDrawableBuilder.setSize(podcastIconSize, podcastIconSize);
                    // Unlike the intrinsic-bounds calls elsewhere, this keeps the bounds given by
                    // the builder's size.
                    textView.setCompoundDrawablesRelative(iconDrawableBuilder.build(), null, null, null);
                    textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(
                            R.dimen.chip_cloud_chip_podcast_icon_margin));
                    textView.setPaddingRelative(getResources().getDimensionPixelSize(
                            R.dimen.chip_cloud_chip_podcast_icon_padding_start), 0,
                            getResources().getDimensionPixelSize(
                                    R.dimen.chip_cloud_chip_large_text_padding), 0);
                }
                // The icon tint follows the text color: the inverse theme color when selected, the
                // primary one otherwise.
                if (chip.isSelected) {
                    textView.setCompoundDrawableTintList(ThemeAttributeResolver.resolveColorStateList(getContext(),
                            R.attr.ytTextPrimaryInverse));
                    setBackgroundAndTextColor(R.drawable.chip_cloud_chip_white_background,
                            getResources().getColor(R.color.ytm_color_black));
                    setOutlinedBackground(R.color.ytm_color_white, null);
                } else {
                    textView.setCompoundDrawableTintList(ThemeAttributeResolver.resolveColorStateList(getContext(),
                            R.attr.ytTextPrimary));
                    setBackgroundAndTextColor(R.drawable.chip_cloud_chip_translucent_background,
                            getResources().getColor(R.color.ytm_color_white));
                    setOutlinedBackground(R.color.yt_white1_opacity10, R.color.yt_white1_opacity10);
                }
                setSelected(chip.isSelected);
                setMinimumHeight(getResources().getDimensionPixelSize(
                        R.dimen.cloud_chip_large_height));
                setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.cloud_chip_large_width));
                return;
            // Style number 24: optional end icon with the default unselected colors; isSelected is
            // not read here.
            case 23:
                if (chip.iconCase == 7) {
                    Icon icon = (chip.iconCase == 7 ? (Icon) chip.icon : Icon.DEFAULT_INSTANCE);
                    IconType iconType = IconType.forNumber(icon.iconType);
                    if (iconType == null) {
                        iconType = IconType.UNKNOWN;
                    }
                    this.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            iconResolver.getDrawableResId(iconType), 0);
                }
                setBackgroundAndTextColor(
                        R.drawable.chip_cloud_chip_default_background_for_black_header,
                        getResources().getColor(R.color.ytm_color_white));
                setOutlinedBackground(R.color.ytm_color_white_at_10pct,
                        R.color.ytm_color_white_at_10pct);
                return;
        }
    }

    /**
     * Handles clicks on the cancel icon only, which is shown only by the style number 18 branch of
     * the classic path.
     */
    public final void setCancelClickListener(View.OnClickListener onClickListener) {
        this.cancelIcon.setOnClickListener(onClickListener);
    }

    /**
     * Sets the label directly; the next bind with style number 18 replaces it with the chip's own
     * text.
     */
    public final void setChipText(CharSequence text) {
        this.textView.setText(text);
    }
}
