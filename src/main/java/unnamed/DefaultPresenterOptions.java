package unnamed;

/** A page presenter's options, set one by one. */
public final class DefaultPresenterOptions extends PresenterOptions {
}
