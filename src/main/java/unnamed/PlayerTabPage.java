package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the now-playing page's sheet: "Up next", the player's queue as song rows, bound with
 * the player page's padding and colours.
 */
public final class PlayerTabPage implements NowPlayingListener {
    public final RecyclerView list;
    private final PlayerEngine engine;
    private final PlayerEndpointServer server;
    private final ListItemSource rows = new ListItemSource();

    public PlayerTabPage(di activity, PresenterFactory presenterFactory, cicl navigationConfig, PlayerEngine engine, PlayerEndpointServer server) {
        this.engine = engine;
        this.server = server;
        list = new RecyclerView(activity);
        BoundAdapter adapter = new BoundAdapter(presenterFactory, new InteractionContext());
        adapter.addSource(rows);
        adapter.decorators.add(new PlayerPageBindings(this, activity, navigationConfig));
        list.ah(adapter);
    }

    /** Song rows hold to the page's padding; only shelves of cards take the fixed width. */
    public boolean usesFixedShelfItemWidth() {
        return false;
    }

    @Override
    public void onNowPlayingChanged(NowPlayingInfo info) {
        List<String> ids = new ArrayList<>();
        for (int i = Math.max(engine.index, 0); i < engine.queue.size(); i++) ids.add(engine.queue.get(i).id);
        rows.setItems(server.rows(ids));
    }

    @Override
    public void onUpdateRequested() {
    }
}
