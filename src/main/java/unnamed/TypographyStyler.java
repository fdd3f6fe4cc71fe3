/*
 * Applies a type style to a YouTubeAppCompatTextView by setting its typeface, its text size in sp
 * and its line height in whole pixels. When isTypestackStylesEnabled is on, apply looks the
 * style's family, scale, weight and height up in a table of TypestackMetrics. When that flag is
 * off, or the table yields null, it falls back to switches that set size and line height directly.
 * Both paths take the typeface from resolveTypeface, which maps family and boldness to a weight
 * through resolveFontWeight and then to an Oswald face, a YouTube Sans face or a system sans-serif
 * one. The settings object is the only state, and every style passed in is cast to TypestackStyle,
 * so any other TypographyStyle subtype throws ClassCastException.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

/**
 * Keeps no mutable state of its own, so styling one view leaves nothing behind that affects the
 * next. The family, scale, weight and height fields it reads are 1-based, as every switch
 * subtracts one before matching.
 */
public final class TypographyStyler {
    /**
     * Device and feature flags. Every method reads them on each call, so a flag change takes
     * effect on the next call to apply.
     */
    private final DeviceCapabilities settings;

    /**
     * Keeps the given settings reference without reading any flag from it; flags are read only
     * when apply or a flag accessor runs.
     */
    public TypographyStyler(DeviceCapabilities settings) {
        this.settings = settings;
    }

    /**
     * Returns one of three kinds of face: an Oswald face, YouTube Sans bold or light (family 1
     * only), or a system sans-serif face for every family but 1, and for family 2 too when isWide
     * is off. For example, family 1 with isNarrow off and bold false gives YouTube Sans light,
     * while family 3 with bold true gets weight 500 from resolveFontWeight and sans-serif at that
     * weight on API 28 and later.
     */
    private final Typeface resolveTypeface(Context context, TypographyStyle style, boolean bold) {
        int family = ((TypestackStyle) style).family;
        DeviceCapabilities settings = this.settings;
        // Both flags are read whatever the family, though isWide matters only for family 2 and
        // isNarrow only for family 1.
        boolean wide = settings.isWide();
        boolean narrow = settings.isNarrow();
        // Starts at 2 so the break for family 2 reaches the Oswald lookup with the right family;
        // family 1 overwrites it before leaving the block.
        int oswaldFamily = 2;
        // Families 2 and 1 switch to Oswald when their setting is on; otherwise fall back to the regular faces.
        oswald: {
            // Family 2 goes to Oswald on isWide alone; isNarrow plays no part for it.
            if (family == 2 && wide) {
                break oswald;
            }
            // True unless family is 1 with isNarrow on; that one case skips to the assignment
            // after this if and then on to Oswald.
            if (family != 1 || !narrow) {
                // Families other than 1, including values outside 1 to 4 such as 0, take the
                // system sans-serif path with weights from resolveFontWeight.
                if (family - 1 != 0) {
                    int fontWeight = resolveFontWeight(family, bold);
                    // Typeface.create with an explicit weight exists only from API 28, so older
                    // releases get a plain normal-or-bold style instead of a numeric weight.
                    if (Build.VERSION.SDK_INT < 28) {
                        int typefaceStyle = 1;
                        // Weights up to 500 stay normal and anything heavier turns bold: family 3
                        // bold has weight 500 and stays normal below API 28, while family 2 not
                        // bold has 700 and renders bold.
                        if (fontWeight <= 500) {
                            typefaceStyle = 0;
                        }
                        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL.
                        return Typeface.create("sans-serif", typefaceStyle);
                    }
                    // Builds on the normal sans-serif face and applies the exact weight with
                    // italic off; family 4 bold, for example, yields weight 700.
                    return Typeface.create(Typeface.create("sans-serif", 0), fontWeight, false);
                }
                // Reached only for family 1 with isNarrow off; no weight is computed, so the face
                // depends on bold alone.
                return bold ? YouTubeFonts.YOUTUBE_SANS_BOLD.createTypeface(context) : YouTubeFonts.YOUTUBE_SANS_LIGHT.createTypeface(context);
            }
            // Family 1 with isNarrow on lands here, so the lookup below uses family 1's weights of
            // 300 and 700.
            oswaldFamily = family;
        }
        // Only families 1 and 2 reach this lookup.
        int fontWeight = resolveFontWeight(oswaldFamily, bold);
        // Thresholds are checked from heaviest down, and the first one met picks the face. Tracing
        // both callers: family 1 gives 300 (light) or 700 (bold), and family 2 gives 700 or 900,
        // both bold, so family 2 in Oswald looks the same whether bold is set or not.
        return (fontWeight >= 700 ? YouTubeFonts.OSWALD_BOLD : fontWeight >= 600 ? YouTubeFonts.OSWALD_SEMIBOLD : fontWeight >= 500 ? YouTubeFonts.OSWALD_MEDIUM : fontWeight >= 400 ? YouTubeFonts.OSWALD_REGULAR : YouTubeFonts.OSWALD_LIGHT).createTypeface(context);
    }

    /**
     * Maps a 1-based family and a bold flag to a numeric weight as Typeface takes it. Family 1
     * gives 300 or 700, family 2 gives 700 or 900, and family 3 gives 400 or 500. Any other value,
     * including 4, 0 or negatives, gives 500 or 700.
     */
    private static final int resolveFontWeight(int family, boolean bold) {
        int familyIndex = family - 1;
        // Starts at 700 because family 2 keeps it as its regular weight; every other branch
        // overwrites it.
        int regularWeight = 700;
        int boldWeight;
        if (familyIndex != 0) {
            if (familyIndex != 1) {
                if (familyIndex != 2) {
                    // Covers family 4 and any value outside 1 to 3.
                    boldWeight = 700;
                    regularWeight = 500;
                } else {
                    regularWeight = 400;
                    boldWeight = 500;
                }
            } else {
                boldWeight = 900;
            }
        } else {
            regularWeight = 300;
            boldWeight = 700;
        }
        return bold ? boldWeight : regularWeight;
    }

    /**
     * Styles textView in place. With isTypestackStylesEnabled on, the nested switches pick one
     * TypestackMetrics holding a style resource, a text size and a line height in sp, a bold flag
     * and a tall flag. Its bold flag, size and line height are applied, and the method returns.
     * Otherwise, or when the table gives null, the switches after the flag block set the same kind
     * of values from family, scale and height, with boldness taken from weight == 2.
     */
    public final void apply(TypographyStyle style, Context context, YouTubeAppCompatTextView textView) {
        TypestackMetrics metrics;
        // When this flag is off the whole table is skipped and the fallback below runs.
        if (this.settings.isTypestackStylesEnabled()) {
            // Each leaf of the switches below assigns this before metrics takes it.
            TypestackMetrics selected = null;
            // Index 0, and any family no case matches, goes to the default branch, which holds the
            // Display rows; 1 takes the Headline rows, 2 the Body rows and 3 the Action rows.
            switch (((TypestackStyle) style).family - 1) {
                default:
                    // Display has rows only for scales 1 to 4; any other scale yields null and
                    // sends the call to the fallback.
                    switch (((TypestackStyle) style).scale - 1) {
                        case 0:
                            // Weight 1 selects the regular rows; any other weight, not just 2,
                            // selects the Heavy rows with bold true.
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    // Height 1 selects the Default row; any other height selects
                                    // Tall, which only raises the line height, here from 30 to 32
                                    // sp at 24 sp text.
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            // Arguments in order are the style resource, text size
                                            // in sp, line height in sp, bold and tall; Display
                                            // scale 1, weight 1, height 1 thus gives 24 sp text on
                                            // 30 sp lines, not bold.
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayXs_Default, 24, 30, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayXs_Tall, 24, 32, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayXs_Heavy, 24, 30, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayXs_HeavyTall, 24, 32, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        case 1:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayS_Default, 32, 38, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayS_Tall, 32, 44, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayS_Heavy, 32, 38, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayS_HeavyTall, 32, 44, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        case 2:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayM_Default, 40, 48, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayM_Tall, 40, 54, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayM_Heavy, 40, 48, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayM_HeavyTall, 40, 54, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        case 3:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayL_Default, 56, 68, false, false);
                                            break;
                                        default:
                                            // The tallest line in the table: Display scale 4,
                                            // tall, gives 56 sp text on 78 sp lines.
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayL_Tall, 56, 78, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayL_Heavy, 56, 68, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_DisplayL_HeavyTall, 56, 78, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        default:
                            metrics = null;
                            break;
                    }
                    break;
                case 3:
                    // Unlike Display and Headline, Action has a fifth row: any scale other than 1
                    // to 4 takes the Xl row below instead of null.
                    switch (((TypestackStyle) style).scale - 1) {
                        case 0:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionXs_Default, 10, 14, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionXs_Tall, 10, 16, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionXs_Heavy, 10, 14, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionXs_HeavyTall, 10, 16, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        case 1:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionS_Default, 12, 16, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionS_Tall, 12, 18, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionS_Heavy, 12, 16, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionS_HeavyTall, 12, 18, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        case 2:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionM_Default, 14, 18, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionM_Tall, 14, 20, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionM_Heavy, 14, 18, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionM_HeavyTall, 14, 20, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        case 3:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionL_Default, 16, 20, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionL_Tall, 16, 22, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionL_Heavy, 16, 20, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionL_HeavyTall, 16, 22, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        // Catches scale 5 and also 0, negatives or any other value, so an Action
                        // style always leaves the table with metrics set.
                        default:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionXl_Default, 18, 22, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionXl_Tall, 18, 26, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionXl_Heavy, 18, 22, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_ActionXl_HeavyTall, 18, 26, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                    }
                    break;
                case 2:
                    // Body uses the same sizes and line heights as Action, row for row, from 10 sp
                    // text on 14 sp lines up to 18 sp on 22 sp. It likewise sends any scale
                    // outside 1 to 4 to Xl.
                    switch (((TypestackStyle) style).scale - 1) {
                        case 0:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyXs_Default, 10, 14, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyXs_Tall, 10, 16, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyXs_Heavy, 10, 14, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyXs_HeavyTall, 10, 16, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        case 1:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyS_Default, 12, 16, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyS_Tall, 12, 18, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyS_Heavy, 12, 16, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyS_HeavyTall, 12, 18, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        case 2:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyM_Default, 14, 18, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyM_Tall, 14, 20, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyM_Heavy, 14, 18, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyM_HeavyTall, 14, 20, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        case 3:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyL_Default, 16, 20, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyL_Tall, 16, 22, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyL_Heavy, 16, 20, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyL_HeavyTall, 16, 22, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        // Tall adds 4 sp here (22 to 26) against 2 sp in the smaller Body rows.
                        default:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyXl_Default, 18, 22, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyXl_Tall, 18, 26, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyXl_Heavy, 18, 22, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_BodyXl_HeavyTall, 18, 26, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                    }
                    break;
                case 1:
                    // Headline covers scales 1 to 4 only, from 18 sp on 22 sp lines up to 32 sp on
                    // 38 sp.
                    switch (((TypestackStyle) style).scale - 1) {
                        case 0:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            // Headline scale 1 matches Body and Action Xl in its
                                            // numbers (18 sp on 22 or 26 sp) but names its own
                                            // style resource, and resolveTypeface gives family 2
                                            // the weights 700 and 900.
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineXs_Default, 18, 22, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineXs_Tall, 18, 26, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineXs_Heavy, 18, 22, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineXs_HeavyTall, 18, 26, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        case 1:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineS_Default, 20, 24, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineS_Tall, 20, 28, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineS_Heavy, 20, 24, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineS_HeavyTall, 20, 28, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        case 2:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineM_Default, 24, 30, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineM_Tall, 24, 32, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineM_Heavy, 24, 30, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineM_HeavyTall, 24, 32, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        case 3:
                            switch (((TypestackStyle) style).weight - 1) {
                                case 0:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineL_Default, 32, 38, false, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineL_Tall, 32, 44, false, true);
                                            break;
                                    }
                                    break;
                                default:
                                    switch (((TypestackStyle) style).height - 1) {
                                        case 0:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineL_Heavy, 32, 38, true, false);
                                            break;
                                        default:
                                            selected = new TypestackMetrics(R.style.TextAppearance_Yt_Sys_Typography_Typestack_HeadlineL_HeavyTall, 32, 44, true, true);
                                            break;
                                    }
                            }
                            metrics = selected;
                            break;
                        // Headline scales outside 1 to 4 get null here, so they reach the
                        // fallback, whose headline switch leaves size and line height at 0 for
                        // them.
                        default:
                            metrics = null;
                            break;
                    }
                    break;
            }
            // Null here means a Display or Headline style with a scale outside 1 to 4; Body and
            // Action never produce null.
            if (metrics != null) {
                // Boldness comes from the row, so any weight other than 1 renders bold on this
                // path.
                textView.setTypeface(resolveTypeface(context, style, metrics.bold));
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
                textView.setTextSize(2, metrics.textSize);
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // Converts the sp line height to pixels and truncates toward zero. With 2.75 px
                // per sp, for instance, 22 sp gives 60.5 and the view gets 60.
                TextViewUtils.setLineHeight(textView, (int) TypedValue.applyDimension(2, metrics.lineHeight, displayMetrics));
                // Returning here keeps the fallback below from overwriting the values just set.
                return;
            }
        }
        // Fallback boldness is weight == 2 exactly, so weight 3 renders bold through the table but
        // not here; for weights 1 and 2 both paths agree.
        textView.setTypeface(resolveTypeface(context, style, ((TypestackStyle) style).weight == 2));
        // These stay 0 when the scale matches no case, so a Display or Headline style with an
        // out-of-range scale gets text size 0 and line height 0.
        int textSize = 0;
        int displayTextSize = 0;
        int lineHeight = 0;
        // Family 1 sets Display values and family 2 Headline values. Every other family, including
        // 3, 4 and out-of-range values, gets the Body and Action values, which the table shows to
        // be identical.
        switch (((TypestackStyle) style).family - 1) {
            case 0:
                switch (((TypestackStyle) style).scale - 1) {
                    case 0:
                        displayTextSize = 24;
                        break;
                    case 1:
                        displayTextSize = 32;
                        break;
                    case 2:
                        displayTextSize = 40;
                        break;
                    case 3:
                        displayTextSize = 56;
                        break;
                }
                textView.setTextSize(2, displayTextSize);
                switch (((TypestackStyle) style).scale - 1) {
                    case 0:
                        // Height 2 gives the taller line and any other height the default one,
                        // while the table treats every height but 1 as tall, so the two paths
                        // differ for heights such as 3.
                        lineHeight = ((TypestackStyle) style).height == 2 ? 32 : 30;
                        break;
                    case 1:
                        lineHeight = ((TypestackStyle) style).height == 2 ? 44 : 38;
                        break;
                    case 2:
                        lineHeight = ((TypestackStyle) style).height == 2 ? 54 : 48;
                        break;
                    case 3:
                        lineHeight = ((TypestackStyle) style).height == 2 ? 78 : 68;
                        break;
                }
                // Same sp-to-pixel truncation as the table path, so both give identical line
                // heights for matching styles.
                int displayLineHeightPx = (int) TypedValue.applyDimension(2, lineHeight, context.getResources().getDisplayMetrics());
                TextViewUtils.setLineHeight(textView, displayLineHeightPx);
                return;
            case 1:
                // Headline sizes repeat the table's Headline rows: 18, 20, 24 and 32 sp for scales
                // 1 to 4.
                switch (((TypestackStyle) style).scale - 1) {
                    case 0:
                        textSize = 18;
                        break;
                    case 1:
                        textSize = 20;
                        break;
                    case 2:
                        textSize = 24;
                        break;
                    case 3:
                        textSize = 32;
                        break;
                }
                textView.setTextSize(2, textSize);
                // For example, scale 2 with height 2 gives 20 sp text on 28 sp lines.
                switch (((TypestackStyle) style).scale - 1) {
                    case 0:
                        lineHeight = ((TypestackStyle) style).height == 2 ? 26 : 22;
                        break;
                    case 1:
                        lineHeight = ((TypestackStyle) style).height == 2 ? 28 : 24;
                        break;
                    case 2:
                        lineHeight = ((TypestackStyle) style).height == 2 ? 32 : 30;
                        break;
                    case 3:
                        lineHeight = ((TypestackStyle) style).height == 2 ? 44 : 38;
                        break;
                }
                int headlineLineHeightPx = (int) TypedValue.applyDimension(2, lineHeight, context.getResources().getDisplayMetrics());
                TextViewUtils.setLineHeight(textView, headlineLineHeightPx);
                return;
            // Serves Body and Action alike and, unlike the two branches above, has a default scale
            // case, so it never sets size 0.
            default:
                switch (((TypestackStyle) style).scale - 1) {
                    case 0:
                        textSize = 10;
                        break;
                    case 1:
                        textSize = 12;
                        break;
                    case 2:
                        textSize = 14;
                        break;
                    case 3:
                        textSize = 16;
                        break;
                    // Any scale outside 1 to 4, 5 included, takes the largest size, matching the
                    // Xl rows.
                    default:
                        textSize = 18;
                        break;
                }
                // Unit 2 is sp, as on the table path.
                textView.setTextSize(2, textSize);
                switch (((TypestackStyle) style).scale - 1) {
                    case 0:
                        lineHeight = ((TypestackStyle) style).height == 2 ? 16 : 14;
                        break;
                    case 1:
                        lineHeight = ((TypestackStyle) style).height == 2 ? 18 : 16;
                        break;
                    case 2:
                        lineHeight = ((TypestackStyle) style).height == 2 ? 20 : 18;
                        break;
                    case 3:
                        lineHeight = ((TypestackStyle) style).height == 2 ? 22 : 20;
                        break;
                    default:
                        // Tall Xl lines are 4 sp above the default (26 against 22), the only gap
                        // in this switch larger than 2 sp.
                        lineHeight = ((TypestackStyle) style).height == 2 ? 26 : 22;
                        break;
                }
                int lineHeightPx = (int) TypedValue.applyDimension(2, lineHeight, context.getResources().getDisplayMetrics());
                TextViewUtils.setLineHeight(textView, lineHeightPx);
                return;
        }
    }

    /**
     * Reads isTypestackEnabled, a different flag from the isTypestackStylesEnabled that gates the
     * table path in apply.
     */
    public final boolean isTypestackEnabled() {
        // Forwards the flag unchanged; nothing else in this class reads it.
        return this.settings.isTypestackEnabled();
    }

    /**
     * Forwards the flag unchanged; resolveFontWeight picks weights without reading it, so its
     * value does not alter what apply sets.
     */
    public final boolean isFontWeightEnabled() {
        return this.settings.isFontWeightEnabled();
    }

    /** Whether headers draw their texts in the type scale's styles. */
    public final boolean isModern() {
        // Reads the same settings flag as isTypestackEnabled above, so both accessors return the
        // same value for the same settings state.
        return this.settings.isTypestackEnabled();
    }
}
