package unnamed;

/** The value of a player config's action. */
public final class ActionValue {
}
