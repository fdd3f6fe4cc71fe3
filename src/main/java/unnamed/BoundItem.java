package unnamed;

/** A row of a list, as it is bound. */
public interface BoundItem {
}
