package unnamed;

/** Holds a button's view. */
public interface ButtonHolder {
}
