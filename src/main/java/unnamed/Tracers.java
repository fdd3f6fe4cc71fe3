package unnamed;

/** The app's tracers: none runs while a widget button's broadcast is handled. */
public final class Tracers {
    public static final Tracer DEFAULT = null;

    private Tracers() {}
}
