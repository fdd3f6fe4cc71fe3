package unnamed;

/** Hands out one value; the providers of the activity's parts implement it. */
public interface ValueProvider {
    Object get();
}
