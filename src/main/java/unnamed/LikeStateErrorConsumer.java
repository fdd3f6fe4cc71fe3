package unnamed;

/** Logs a failed update of the ticker's count; the count shown stays. */
public final class LikeStateErrorConsumer extends LikeCountErrorConsumer {
}
