package unnamed;

/** The controls shown when a song ends and can be replayed. */
public final class ReplayControlsController {
}
