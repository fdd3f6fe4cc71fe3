package unnamed;

/** Stand-in for the lifecycle library's SavedStateHandleSupport: the key of a view model's default arguments. */
public final class SavedStateHandleSupport {
    public static final Object DEFAULT_ARGS_KEY = "androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY";

    private SavedStateHandleSupport() {
    }
}
