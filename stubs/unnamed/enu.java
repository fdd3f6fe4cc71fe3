package unnamed;

/** Stand-in for the support library's preference click callback, under its short name. */
public interface enu {
    void a();
}
