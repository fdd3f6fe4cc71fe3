/*
 * The single empty optional value, built once with null content.
 */
package unnamed;

/** The absent value. */
public final class Maybes extends OptionalValue {
    public static final Maybes EMPTY = new Maybes();

    private Maybes() {
        super(null);
    }
}
