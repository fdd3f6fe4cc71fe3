package unnamed;

/** Stand-in for the support library's ActionProvider visibility listener, under its short name. */
public interface nb {
    void a();
}
