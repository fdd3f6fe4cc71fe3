package unnamed;

import java.util.List;

/** The rows the picker's list shows; tells its listener when they change. */
public final class DeviceListHolder extends ItemList {
    public Runnable listener;

    public void setItems(List list) {
        clear();
        addAll(list);
        if (listener != null) listener.run();
    }
}
