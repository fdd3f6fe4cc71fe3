/*
 * Builds a RouteInteractionData by passing its instance to ProtoBuilder.
 */
package unnamed;

/** The builder of RouteInteractionData. */
public final class RouteInteractionDataBuilder extends ProtoBuilder {
    public RouteInteractionDataBuilder(RouteInteractionData instance) {
        super(instance);
    }
}
