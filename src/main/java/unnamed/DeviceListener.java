package unnamed;

/** Hears the picker's device list. */
public interface DeviceListener {
}
