package unnamed;

/** Gives the comment box its flags. */
public final class FlagsProvider {
}
