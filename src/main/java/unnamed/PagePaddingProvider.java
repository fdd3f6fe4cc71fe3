package unnamed;

import android.content.Context;

/** The padding at the sides of a page's rows. */
public final class PagePaddingProvider {
    public int getPadding(Context context) {
        return context.getResources().getDimensionPixelSize(anddea.youtube.music.R.dimen.live_chat_page_padding);
    }
}
