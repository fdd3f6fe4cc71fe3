package unnamed;

/** An activity that makes its own component. */
public interface ComponentOwner {
    ComponentSupplier generatedComponent2();
}
