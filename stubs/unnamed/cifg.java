package unnamed;

/** Stand-in for the dependency injector's DoubleCheck, under its short name: a provider that asks once. */
public final class cifg {
    private cifg() {
    }

    public static cicl b(cicl provider) {
        Object[] value = new Object[1];
        boolean[] done = new boolean[1];
        return () -> {
            if (!done[0]) {
                value[0] = provider.gG();
                done[0] = true;
            }
            return value[0];
        };
    }
}
