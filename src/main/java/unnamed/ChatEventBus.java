package unnamed;

/** The chat's events: the ticker hears its changes here. */
public final class ChatEventBus extends TickerWiring {
}
