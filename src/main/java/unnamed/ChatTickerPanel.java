/*
 * Supplies the ticker RecyclerView to the base ticker panel. The view is looked up in the
 * container the first time it is requested and a touch listener is attached once; later calls
 * return the cached view.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ChatTickerPanel extends TickerPanelBase {

    private RecyclerView tickerView;

    @Override
    public final RecyclerView getTickerView() {
        if (tickerView == null) {
            tickerView = (RecyclerView) containerView.findViewById(R.id.ticker);
            tickerView.setOnTouchListener(new TickerTouchListener());
        }
        return tickerView;
    }

    public ChatTickerPanel(Context context, UnbindEventSource host, TickerWiring wiring, TickerItemAdapter adapter, View container, InteractionLogger logger) {
        super(context, host, wiring, adapter, container, logger);
    }
}
