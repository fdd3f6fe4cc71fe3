/*
 * Builds the mini player's subtitle model from a title, a subtitle and an optional cast session.
 * Each piece of text becomes a styled run through buildSpan. The runs are formatted against the
 * given view and wrapped in a MiniPlayerText together with a plain string.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import com.google.common.collect.ImmutableList;

public abstract class MiniPlayerSubtitle {
    public abstract String getContentDescription();

    public abstract FormattedString getText();

    /**
     * A null session, or any state other than 0 or 1, gives the white title run alone with the raw
     * subtitle as the string. State 0 and state 1 both add a translucent " • " run and a subtitle
     * run. They then use the connecting string (state 0) or the playing string (state 1), filled
     * with the screen's name. Strings come from resourcesView's resources and colours from
     * context.
     */
    public static MiniPlayerSubtitle create(Context context, MdxSession session, View view, View resourcesView, String title, String subtitle) {
        if (session == null) {
            return new MiniPlayerText(TextRunFormatter.format(view, ImmutableList.of(buildSpan(context, title, R.color.ytm_color_white, 3))), subtitle);
        }
        Resources resources = resourcesView.getResources();
        int state = session.getConnectionState();
        if (state != 0) {
            if (state != 1) {
                return new MiniPlayerText(TextRunFormatter.format(view, ImmutableList.of(buildSpan(context, title, R.color.ytm_color_white, 3))), subtitle);
            }
            return new MiniPlayerText(TextRunFormatter.format(view, ImmutableList.of(buildSpan(context, title, R.color.ytm_color_white, 3), buildSpan(context, " • ", R.color.ytm_text_color_secondary_translucent, 12), buildSpan(context, subtitle, R.color.ytm_text_color_secondary_translucent, 12))), resources.getString(R.string.mini_player_mdx_playing, new Object[]{session.getScreen().name}));
        }
        return new MiniPlayerText(TextRunFormatter.format(view, ImmutableList.of(buildSpan(context, title, R.color.ytm_color_white, 3), buildSpan(context, " • ", R.color.ytm_text_color_secondary_translucent, 12), buildSpan(context, subtitle, R.color.ytm_text_color_secondary_translucent, 12))), resources.getString(R.string.mini_player_mdx_connecting, new Object[]{session.getScreen().name}));
    }

    /**
     * Each copyOnWrite step sets a presence bit: 1 for the converted text, 1024 for the style and
     * 256 for the colour resolved from colorRes. The style is stored as fontStyle minus one, so
     * the callers' 3 and 12 become 2 and 11.
     */
    private static TextRun buildSpan(Context context, String text, int colorRes, int fontStyle) {
        TextRunBuilder builder = (TextRunBuilder) TextRun.DEFAULT_INSTANCE.createBuilder();
        int mode = DurationConverter.mode;
        builder.copyOnWrite();
        TextRun withText = (TextRun) builder.instance;
        withText.bitField0_ = 1 | withText.bitField0_;
        withText.text = DurationConverter.convert(text);
        builder.copyOnWrite();
        TextRun withStyle = (TextRun) builder.instance;
        withStyle.fontStyle = fontStyle - 1;
        withStyle.bitField0_ |= 1024;
        int color = context.getColor(colorRes);
        builder.copyOnWrite();
        TextRun withColor = (TextRun) builder.instance;
        withColor.bitField0_ |= 256;
        withColor.textColor = color;
        return (TextRun) builder.build();
    }
}
