package unnamed;

/** Stand-in for an Rx behavior subject of a flag. */
public class BooleanStream extends ValueStream {
}
