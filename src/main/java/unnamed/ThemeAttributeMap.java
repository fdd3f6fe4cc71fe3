/*
 * Translates ThemeAttribute values into theme attribute ids through one fixed table, then resolves
 * the color with ThemeAttributeResolver against the given context. resolveThemeAttribute reports
 * failure as an empty Optional, while resolveThemeAttributeValue turns it into 0. Since 0 is also
 * a valid color value, callers that must tell a missing attribute from a resolved color 0 need the
 * Optional form.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;

import java.util.Optional;
import com.google.common.collect.ImmutableMap;

public final class ThemeAttributeMap {
    /**
     * ImmutableMap.Builder.build rejects duplicate keys, so each key is a distinct ThemeAttribute.
     * Several keys still share an id: BACKGROUND1 and BRAND_BACKGROUND_SOLID both map to
     * ytBrandBackgroundSolid, and TEXT3 and TEXT_DISABLED both map to ytTextDisabled. The map is
     * raw-typed, so each lookup casts the value back to Integer.
     */
    private static final ImmutableMap themeAttributeIds = (new ImmutableMap.Builder()).put(ThemeAttribute.THEME_ATTRIBUTE_BACKGROUND1, R.attr.ytBrandBackgroundSolid).put(ThemeAttribute.THEME_ATTRIBUTE_BACKGROUND2, R.attr.ytGeneralBackgroundA).put(ThemeAttribute.THEME_ATTRIBUTE_BACKGROUND3, R.attr.ytGeneralBackgroundB).put(ThemeAttribute.THEME_ATTRIBUTE_SEPARATOR, R.attr.ytSeparator).put(ThemeAttribute.THEME_ATTRIBUTE_CHIP_BACKGROUND, R.attr.ytChipBackground).put(ThemeAttribute.THEME_ATTRIBUTE_TEXT1, R.attr.ytTextPrimary).put(ThemeAttribute.THEME_ATTRIBUTE_TEXT2, R.attr.ytTextSecondary).put(ThemeAttribute.THEME_ATTRIBUTE_TEXT3, R.attr.ytTextDisabled).put(ThemeAttribute.THEME_ATTRIBUTE_SELECTED_NAV_TEXT, R.attr.ytSelectedNavText).put(ThemeAttribute.THEME_ATTRIBUTE_BRAND_RED, R.attr.ytBrandRed).put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_BLUE, R.attr.ytStaticBlue).put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_BRAND_BLACK, R.attr.ytStaticBrandBlack).put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_YELLOW, R.attr.ytStaticYellow).put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_GREEN, R.attr.ytStaticGreen).put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_WHITE, R.attr.ytStaticWhite).put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_GREY, R.attr.ytStaticGrey).put(ThemeAttribute.THEME_ATTRIBUTE_ICON1, R.attr.ytIcon1).put(ThemeAttribute.THEME_ATTRIBUTE_ICON2, R.attr.ytIcon2).put(ThemeAttribute.THEME_ATTRIBUTE_UNSELECTED_NAV_ICON, R.attr.ytBrandIconInactive).put(ThemeAttribute.THEME_ATTRIBUTE_SELECTED_NAV_ICON, R.attr.ytBrandIconActive).put(ThemeAttribute.THEME_ATTRIBUTE_HEADER_ICON, R.attr.ytHeaderIcon).put(ThemeAttribute.THEME_ATTRIBUTE_BADGE_BACKGROUND1, R.attr.ytBadgeBackground1).put(ThemeAttribute.THEME_ATTRIBUTE_BADGE_BACKGROUND2, R.attr.ytBadgeBackground2).put(ThemeAttribute.THEME_ATTRIBUTE_BADGE_TEXT1, R.attr.ytBadgeText1).put(ThemeAttribute.THEME_ATTRIBUTE_BADGE_TEXT2, R.attr.ytBadgeText2).put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_DARK_BACKGROUND1, R.attr.ytStaticDarkBackground1).put(ThemeAttribute.THEME_ATTRIBUTE_AD_MUTED_BACKGROUND, R.attr.adMutedBackground).put(ThemeAttribute.THEME_ATTRIBUTE_AD_BLUE, R.attr.adBlue).put(ThemeAttribute.THEME_ATTRIBUTE_AD_BACKGROUND1, R.attr.adBackground1).put(ThemeAttribute.THEME_ATTRIBUTE_AD_BACKGROUND2, R.attr.adBackground2).put(ThemeAttribute.THEME_ATTRIBUTE_AD_OVERLAY_BACKGROUND, R.attr.adOverlayBackground).put(ThemeAttribute.THEME_ATTRIBUTE_AD_TEXT1, R.attr.adText1).put(ThemeAttribute.THEME_ATTRIBUTE_AD_TEXT2, R.attr.adText2).put(ThemeAttribute.THEME_ATTRIBUTE_AD_TEXT3, R.attr.adText3).put(ThemeAttribute.THEME_ATTRIBUTE_AD_TEXT4, R.attr.adText4).put(ThemeAttribute.THEME_ATTRIBUTE_AD_SEPARATOR1, R.attr.adSeparator1).put(ThemeAttribute.THEME_ATTRIBUTE_ICON_DISABLED, R.attr.ytIconDisabled).put(ThemeAttribute.THEME_ATTRIBUTE_TEXT_DISABLED, R.attr.ytTextDisabled).put(ThemeAttribute.THEME_ATTRIBUTE_ICON_INACTIVE, R.attr.ytIconInactive).put(ThemeAttribute.THEME_ATTRIBUTE_TEXT_PRIMARY_INVERSE, R.attr.ytTextPrimaryInverse).put(ThemeAttribute.THEME_ATTRIBUTE_SUGGESTED_ACTION, R.attr.ytSuggestedAction).put(ThemeAttribute.THEME_ATTRIBUTE_ERROR_BACKGROUND, R.attr.ytErrorBackground).put(ThemeAttribute.THEME_ATTRIBUTE_BRAND_BACKGROUND_SOLID, R.attr.ytBrandBackgroundSolid).put(ThemeAttribute.THEME_ATTRIBUTE_THEMED_BLUE, R.attr.ytThemedBlue).put(ThemeAttribute.THEME_ATTRIBUTE_THEMED_GREEN, R.attr.ytThemedGreen).put(ThemeAttribute.THEME_ATTRIBUTE_OVERLAY_BACKGROUND_MEDIUM, R.attr.ytOverlayBackgroundMedium).put(ThemeAttribute.THEME_ATTRIBUTE_OVERLAY_BACKGROUND_MEDIUM_LIGHT, R.attr.ytOverlayBackgroundMediumLight).put(ThemeAttribute.THEME_ATTRIBUTE_BRAND_BUTTON_BACKGROUND, R.attr.ytRedIndicator).put(ThemeAttribute.THEME_ATTRIBUTE_INVERTED_BACKGROUND, R.attr.ytInvertedBackground).build();

    /**
     * Returns an empty Optional for attributes missing from the table. It does the same when the
     * resolver throws Resources.NotFoundException or UnsupportedOperationException; any other
     * exception propagates to the caller.
     */
    public static Optional resolveThemeAttribute(Context context, ThemeAttribute attribute) {
        if (themeAttributeIds.containsKey(attribute)) {
            try {
                // The raw-typed map returns Object, so the id is cast to Integer and unboxed for
                // resolveColor.
                return Optional.of(ThemeAttributeResolver.resolveColor(context, (Integer) themeAttributeIds.get(attribute)));
            } catch (Resources.NotFoundException | UnsupportedOperationException e) {
                return Optional.empty();
            }
        }
        return Optional.empty();
    }

    public static int resolveThemeAttributeValue(Context context, ThemeAttribute attribute) {
        // Relies on findColor's Optional instead of a try block. An empty result and an attribute
        // absent from the table both give 0.
        return themeAttributeIds.containsKey(attribute) ? ThemeAttributeResolver.findColor(context, (Integer) themeAttributeIds.get(attribute)).orElse(0) : 0;
    }
}
