package unnamed;

/** The providers of the parts that the chat's ticker is made of. */
public final class ComponentFactory {
    public final InstanceProvider contextProvider;
    public final InstanceProvider hostProvider;
    public final InstanceProvider eventBusProvider;
    public final InstanceProvider chatStateProvider;

    public ComponentFactory(InstanceProvider contextProvider, InstanceProvider hostProvider, InstanceProvider eventBusProvider, InstanceProvider chatStateProvider) {
        this.contextProvider = contextProvider;
        this.hostProvider = hostProvider;
        this.eventBusProvider = eventBusProvider;
        this.chatStateProvider = chatStateProvider;
    }
}
