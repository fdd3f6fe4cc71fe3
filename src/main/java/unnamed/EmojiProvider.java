package unnamed;

import android.text.SpannableStringBuilder;

import java.util.List;

/** Puts a message's custom emojis in place of their shortcuts (":name:") in the row's text. */
public class EmojiProvider {
    public void applyEmojis(SpannableStringBuilder text, StringBuilder plain, List emojis, Object factory, TextRenderer renderer, int viewId, boolean hasBadge) {
        for (Object emoji : emojis) {
            String shortcut = ":" + emoji + ":";
            for (int at = text.toString().indexOf(shortcut); at >= 0; at = text.toString().indexOf(shortcut)) {
                text.replace(at, at + shortcut.length(), emoji.toString());
            }
        }
    }

    public void reset() {
    }
}
