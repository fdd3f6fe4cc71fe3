package unnamed;

/** The child of an outer page that loads the rest of its content; its model comes in the arguments. */
public final class ContinuationFragment extends dc {
}
