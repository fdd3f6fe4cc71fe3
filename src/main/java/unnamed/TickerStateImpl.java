package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The chat's conversation with its ticker: the conversation list shows the data source's items in
 * order and follows the newest as they arrive; the ticker shows over it.
 */
public abstract class TickerStateImpl {
    protected final Context context;
    protected final ChatHost chatHost;
    protected final ChatState chatState;
    protected final InteractionLogger interactionLogger;

    public abstract TickerStateItem getPresenter();

    public abstract RecyclerView getConversationList();

    public abstract RecyclerView getTickerList();

    public abstract View getMoreCommentsIcon();

    public abstract DataSource getDataSource();

    public TickerStateImpl(Context context, ChatHost chatHost, ChatState chatState, InteractionLogger interactionLogger, ConversationSettings settings, ChatPolicy chatPolicy, ExperimentFlags experimentFlags, ChatTelemetry telemetry) {
        this.context = context;
        this.chatHost = chatHost;
        this.chatState = chatState;
        this.interactionLogger = interactionLogger;
    }

    /** Shows the conversation in the adapter, and the ticker, and starts the chat's stream. */
    public void start(RecyclerView.Adapter adapter) {
        RecyclerView list = getConversationList();
        list.ah(adapter);
        getMoreCommentsIcon().setVisibility(View.GONE);
        getMoreCommentsIcon().setOnClickListener(view -> list.scrollToPosition(adapter.getItemCount() - 1));
        getPresenter().show();
        getDataSource().addListener(() -> {
            adapter.notifyDataSetChanged();
            list.scrollToPosition(adapter.getItemCount() - 1);
        });
        getDataSource().start();
    }

    public void stop() {
        getDataSource().stop();
    }
}
