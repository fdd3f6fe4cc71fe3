package unnamed;

/** Supplies a flag's value. */
public interface FlagSupplier {
    Object getValue();
}
