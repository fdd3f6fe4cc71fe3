package unnamed;

/** Whether the seek bar shows. */
public final class SeekbarVisibilityController {
}
