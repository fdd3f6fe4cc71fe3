package unnamed;

/** Makes the lists of a row's swipe actions: new, changeable ones. */
public final class ListFactory {
    public java.util.List create() {
        return new java.util.ArrayList();
    }
}
