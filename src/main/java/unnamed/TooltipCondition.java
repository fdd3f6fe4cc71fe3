package unnamed;

/** Whether a tooltip may be shown now. */
public interface TooltipCondition {
    boolean isSatisfied(TooltipRequest request);
}
