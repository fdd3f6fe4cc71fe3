package unnamed;

/** Stand-in for the support library's lifecycle-aware fragment result listener, under its short name. */
public final class ep {
    public final bvo a;
    public final Runnable b;

    public ep(bvo lifecycle, Runnable listener) {
        this.a = lifecycle;
        this.b = listener;
    }
}
