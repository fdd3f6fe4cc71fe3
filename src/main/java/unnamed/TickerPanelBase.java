/*
 * Binds the ticker list to its adapter when shown, and registers with the wiring so that every
 * later post refreshes the rows and hides an empty list. Each call to show adds one more listener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** The ticker strip over the chat: its list shows the ticker's items, again whenever they change. */
public abstract class TickerPanelBase implements TickerStateItem {
    protected final Context context;
    protected final UnbindEventSource host;
    protected final TickerWiring wiring;
    protected final TickerItemAdapter adapter;
    protected final View containerView;
    protected final InteractionLogger logger;

    public abstract RecyclerView getTickerView();

    public TickerPanelBase(Context context, UnbindEventSource host, TickerWiring wiring, TickerItemAdapter adapter, View containerView, InteractionLogger logger) {
        this.context = context;
        this.host = host;
        this.wiring = wiring;
        this.adapter = adapter;
        this.containerView = containerView;
        this.logger = logger;
    }

    @Override
    public void show() {
        RecyclerView ticker = getTickerView();
        // Orientation 0 is horizontal and not reversed, so the items run left to right.
        ticker.setLayoutManager(new LinearLayoutManager(context, 0, false));
        ticker.ah(adapter);
        wiring.addListener(() -> {
            adapter.notifyDataSetChanged();
            // GONE rather than INVISIBLE, so an empty ticker takes up no room over the chat.
            ticker.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        });
        // Posting at once runs the new listener, so the current items show without waiting for a
        // change.
        wiring.post();
    }
}
