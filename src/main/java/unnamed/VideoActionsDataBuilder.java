package unnamed;

/** The builder of a VideoActionsData. */
public final class VideoActionsDataBuilder extends ProtoBuilder {
    public VideoActionsDataBuilder(VideoActionsData instance) {
        super(instance);
    }
}
