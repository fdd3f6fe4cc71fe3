package unnamed;

/** Tells the server of taps on a banner. */
public final class AdInteractionService {
}
