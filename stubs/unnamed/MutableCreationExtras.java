package unnamed;

/** Stand-in for the lifecycle library's MutableCreationExtras: a copy of extras that takes more. */
public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initial) {
        values.putAll(initial.values);
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
