package unnamed;

/** The builder of a SpeedRange. */
public final class SpeedRangeBuilder extends ProtoBuilder {
    public SpeedRangeBuilder(SpeedRange instance) {
        super(instance);
    }

    /** Adds a preset step; the list is copied first, as the one of the message copied from is shared. */
    public void addSteps(SpeedStep step) {
        SpeedRange range = (SpeedRange) instance;
        range.steps = new java.util.ArrayList<>(range.steps);
        range.steps.add(step);
    }
}
