package unnamed;

/** Makes the view models of the chat's input. */
public final class ViewModelFactory {
}
