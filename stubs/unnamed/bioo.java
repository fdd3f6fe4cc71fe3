package unnamed;

/** Stand-in for the Flogger logger, under its short name: a named logger writing to the Android log. */
public class bioo {
    final String name;

    bioo(String name) {
        this.name = name;
    }

    /** The logger of the class with the name. */
    public static bioo h(String name) {
        return new bioo(name);
    }

    /** The error level. */
    public biol c() {
        return new biol(this, android.util.Log.ERROR);
    }

    /** The warning level. */
    public biol b() {
        return new biol(this, android.util.Log.WARN);
    }
}
