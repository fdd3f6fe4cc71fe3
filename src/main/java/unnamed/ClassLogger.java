/*
 * Keeps a name and makes a LogApi tagged with the part after its last slash; atSevere and
 * atWarning give the same LogApi.
 */
package unnamed;

/** A logger named after its class's path. */
public final class ClassLogger {
    public final String name;

    private ClassLogger(String name) {
        this.name = name;
    }

    public static ClassLogger forClass(String name) {
        return new ClassLogger(name);
    }

    public LogApi atSevere() {
        return atWarning();
    }

    public LogApi atWarning() {
        // For example, "a/b/Foo" gives "Foo"; a name with no slash is kept whole, because
        // lastIndexOf returns -1.
        return new LogApi(name.substring(name.lastIndexOf('/') + 1));
    }
}
