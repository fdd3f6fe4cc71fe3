package unnamed;

/** Stand-in for the support library's FragmentFactory, under its short name: makes a fragment from its class name. */
public final class do_ {
    public dc b(String className) {
        try {
            return (dc) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }
}
