package unnamed;

import android.content.Context;
import android.widget.TextView;

/** The header of a tabbed page: it shows the selected tab's title, posted on its bus, or its default title. */
public final class TabHeaderView {
    public final Context context;
    public final String defaultTitle;
    public final EventBus bus;
    public final TextView titleView;

    public TabHeaderView(TextView titleView, String defaultTitle, EventBus bus) {
        this.context = titleView.getContext();
        this.titleView = titleView;
        this.defaultTitle = defaultTitle;
        this.bus = bus;
        bus.register(this);
    }

    @Subscribe
    public void onTitleUpdate(TitleUpdate update) {
        if (update.view == this) titleView.setText(update.title);
    }
}
