package unnamed;

/** Keeps the models of the chat's action panel. */
public final class ModelStore {
}
