package unnamed;

import java.util.Optional;

/** Wraps the models a page emits. */
public final class ModelSubjects {
    private ModelSubjects() {}

    /** The emitted value of an optional model. */
    public static Object wrap(Optional model) {
        return model;
    }
}
