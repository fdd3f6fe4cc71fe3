package unnamed;

/** The player's queue service. */
public final class QueueService {
}
