package unnamed;

/** Thrown where a value matches none of the cases it is switched on. */
public final class NoMatchingBranchException extends RuntimeException {
}
