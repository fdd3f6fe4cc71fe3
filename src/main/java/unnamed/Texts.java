package unnamed;

/** Text helpers. */
public final class Texts {
    private Texts() {}

    /** Whether the two are equal, or both null. */
    public static boolean matches(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
