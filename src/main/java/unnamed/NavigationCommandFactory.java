package unnamed;

/** Makes the navigation command of a direction. */
public final class NavigationCommandFactory {
    public NavigationDirection create(NavigationDirection direction, Object from, Object extras) {
        return direction;
    }
}
