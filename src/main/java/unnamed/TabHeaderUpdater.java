/*
 * Posts a TitleUpdate for the tab header view taken from the host's provider. The update uses the
 * given title, or the view's default title when that title is null or empty.
 */
package unnamed;

import anddea.youtube.music.R;

import android.text.TextUtils;
import android.util.TypedValue;

public final class TabHeaderUpdater implements Runnable {
   public final TabHeaderHost host;
   public final String title;

   public TabHeaderUpdater(TabHeaderHost host, String title) {
      this.host = host;
      this.title = title;
   }

   @Override
   public final void run() {
      // The view is fetched from the provider each time run executes, not when the updater is
      // constructed.
      TabHeaderView headerView = (TabHeaderView)this.host.viewProvider.get();
      String title = this.title;
      TypedValue value = new TypedValue();
      headerView.context.getTheme().resolveAttribute(R.attr.tabHeaderColor, value, true);
      // TextUtils.isEmpty treats null and "" alike, so both fall back to the default title.
      boolean emptyTitle = TextUtils.isEmpty(title);
      String shownTitle = headerView.defaultTitle;
      if (!emptyTitle) {
         shownTitle = title;
      }

      headerView.bus.post(new TitleUpdate(headerView, shownTitle));
   }
}
