/*
 * Turns a list of badge types into text, one lowercase word per badge: appendBadges styles each
 * word inside a spannable, while describe joins the plain words with commas.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import java.util.List;
import java.util.Locale;

/** Puts an author's badges after the name: each badge's word on its badge colour. */
public final class BadgeSpanner {
    private BadgeSpanner() {}

    public static void appendBadges(SpannableStringBuilder text, List<IconType> badges) {
        for (IconType badge : badges) {
            // The space is appended before start is taken, so it separates the badge from the name
            // or previous badge and stays unstyled.
            text.append(' ');
            int start = text.length();
            text.append(word(badge));
            text.setSpan(new BackgroundColorSpan(color(badge)), start, text.length(), 0);
            // Every badge has black text over its colour.
            text.setSpan(new ForegroundColorSpan(0xFF000000), start, text.length(), 0);
        }
    }

    public static String describe(List<IconType> badges) {
        StringBuilder out = new StringBuilder();
        // The comma goes before every word but the first: OWNER then MEMBER gives "owner, member";
        // an empty list gives "".
        for (IconType badge : badges) out.append(out.length() == 0 ? "" : ", ").append(word(badge));
        return out.toString();
    }

    static String word(IconType badge) {
        // Locale.ROOT keeps the lowercasing the same under any device locale, such as Turkish with
        // its dotless i.
        return badge.name().toLowerCase(Locale.ROOT);
    }

    private static int color(IconType badge) {
        switch (badge) {
            case OWNER: return 0xFFFFD600;
            case MODERATOR: return 0xFF5E84F1;
            case MEMBER: return 0xFF2BA640;
            // Every other badge type gets grey.
            default: return 0xFFAAAAAA;
        }
    }
}
