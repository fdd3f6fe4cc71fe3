package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

/** Makes the list that track ids are collected into. */
public final class ListCollector implements Supplier<ArrayList<Object>> {
    @Override
    public ArrayList<Object> get() {
        return new ArrayList<>();
    }
}
