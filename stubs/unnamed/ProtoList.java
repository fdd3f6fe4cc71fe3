package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for the protobuf-lite runtime's repeated field: a list that a fresh message shares until it is copied. */
public final class ProtoList extends ArrayList<Object> {
    /** The empty list that default instances share; it cannot change. */
    public static final ProtoList EMPTY = new ProtoList(new ArrayList<>(), false);
    private final boolean mutable;

    public ProtoList(Collection<?> items, boolean mutable) {
        super(items);
        this.mutable = mutable;
    }

    public boolean isModifiable() {
        return mutable;
    }

    public boolean isMutable() {
        return mutable;
    }

    @Override
    public boolean add(Object item) {
        if (!mutable) throw new UnsupportedOperationException();
        return super.add(item);
    }
}
