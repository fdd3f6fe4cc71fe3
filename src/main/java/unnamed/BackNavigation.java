package unnamed;

/** Whether there is somewhere to go back to from a panel. */
public interface BackNavigation {
    boolean isAvailable();
}
