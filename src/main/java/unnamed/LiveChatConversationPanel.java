/*
 * Supplies TickerStateImpl with this panel's conversation list, ticker list, more-comments icon,
 * presenter and data source, all built lazily on first request and then cached. Views are found
 * under containerView. The presenter is a ChatTickerPanel built from componentFactory's providers,
 * and the data source is a ChatTickerDataSource over the session's LIVE_CHAT stream. Nothing is
 * built until a getter is called, so the constructor only stores dependencies.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Objects;

public final class LiveChatConversationPanel extends TickerStateImpl
{
    /**
     * Passed, together with contextProvider, into the data source; the presenter uses
     * componentFactory's own providers instead.
     */
    private final InstanceProvider resourcesProvider;
    private final InstanceProvider contextProvider;
    private final NavigationHelper navigationHelper;
    private final ComponentFactory componentFactory;
    private final VisualElementFactory resourceResolver;
    private final ChatFactory chatFactory;
    public final CommentStore commentStore;
    private final ChatComponent chatComponent;
    public final LifecycleProvider lifecycleProvider;
    private final EventTracker eventTracker;
    private RecyclerView conversationList;
    private View moreCommentsIcon;
    private RecyclerView tickerList;
    private DataSource dataSource;
    private TickerStateItem conversationHelper;
    public View overlayView;
    public ConversationAdapter conversationAdapter;
    public final View containerView;
    public final ExperimentFlags experimentFlags;
    
    public LiveChatConversationPanel(Context context, ChatHost chatHost, ChatState chatState, LifecycleProvider lifecycleProvider, EventTracker eventTracker, ChatComponent component, ChatFactory chatFactory, NavigationHelper navigationHelper, InstanceProvider contextProvider, InstanceProvider resourcesProvider, ConversationSettings settings, ChatPolicy chatPolicy, ExperimentFlags experimentFlags, ComponentFactory componentFactory, VisualElementFactory resourceResolver, ChatTelemetry telemetry, CommentStore commentStore, View containerView)
    {
        super(context, chatHost, chatState, lifecycleProvider.getInteractionLogger(), settings, chatPolicy, experimentFlags, telemetry);
        this.chatFactory = chatFactory;
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.containerView = containerView;
        this.lifecycleProvider = lifecycleProvider;
        this.eventTracker = eventTracker;
        this.chatComponent = component;
        this.navigationHelper = navigationHelper;
        this.experimentFlags = experimentFlags;
        this.componentFactory = componentFactory;
        this.resourceResolver = resourceResolver;
        this.commentStore = commentStore;
    }

    @Override
    public final TickerStateItem getPresenter()
    {
        // Every provider result and argument goes through requireNonNull, so a missing dependency
        // throws NullPointerException on this first call, and no presenter is cached.
        if (conversationHelper == null)
        {
            ComponentFactory factory = componentFactory;
            View containerView = this.containerView;
            LifecycleProvider lifecycleProvider = this.lifecycleProvider;
            
            // The presenter's Context comes from the factory's contextProvider, not from this
            // panel's contextProvider field.
            InstanceProvider contextProvider = factory.contextProvider;
            InteractionLogger logger = lifecycleProvider.getInteractionLogger();
            
            conversationHelper = new ChatTickerPanel(Objects.requireNonNull((Context) contextProvider.get()),
                    Objects.requireNonNull((ChatHost) factory.hostProvider.get()),
                    Objects.requireNonNull((ChatEventBus) factory.eventBusProvider.get()),
                    Objects.requireNonNull((ChatState) factory.chatStateProvider.get()),
                    Objects.requireNonNull(containerView),
                    Objects.requireNonNull(logger));
        }
        return conversationHelper;
    }

    @Override
    public final RecyclerView getConversationList()
    {
        if (conversationList == null)
        {
            conversationList = (RecyclerView)containerView.findViewById(R.id.conversation_list);
        }
        return conversationList;
    }

    @Override
    public final RecyclerView getTickerList()
    {
        if (tickerList == null)
        {
            tickerList = (RecyclerView)containerView.findViewById(R.id.ticker);
            // The touch listener is attached only together with the first lookup, so repeated
            // calls do not stack listeners.
            tickerList.setOnTouchListener(new TickerTouchListener());
        }
        return tickerList;
    }

    @Override
    public final View getMoreCommentsIcon()
    {
        if (moreCommentsIcon == null)
        {
            moreCommentsIcon = containerView.findViewById(R.id.more_comments_icon);
        }
        return moreCommentsIcon;
    }

    @Override
    public final DataSource getDataSource()
    {
        if (dataSource == null)
        {
            ChatComponent component = chatComponent;
            // The component is fetched once with its result discarded before construction; the
            // stream is then taken from a second get, cast to ChatSession, under
            // ChatType.LIVE_CHAT.
            component.get();
            
            EventTracker eventTracker = this.eventTracker;
            LifecycleProvider lifecycle = this.lifecycleProvider;
            ChatFactory factory = this.chatFactory;
            
            dataSource = new ChatTickerDataSource(eventTracker, lifecycle.getInteractionLogger(), component, factory,
                    (ChatStream) ((ChatSession) component.get()).streams.get(ChatType.LIVE_CHAT),
                    this.navigationHelper, this.resourceResolver, this.contextProvider, this.resourcesProvider);
        }
        return dataSource;
    }
}
