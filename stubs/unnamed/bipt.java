package unnamed;

/** Stand-in for the Google logger's log call, under its short name: Flogger's (biol) at the error level. */
public final class bipt extends biol {
    bipt(bioo logger) {
        super(logger, android.util.Log.ERROR);
    }
}
