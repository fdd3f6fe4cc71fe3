package unnamed;

import java.util.UUID;

/** The Bluetooth service UUID that a device lists when it speaks the app's car protocol. */
public final class BluetoothUuids {
    public static final UUID SERVICE_UUID = UUID.fromString("4de17a00-52cb-11e6-bdf4-0800200c9a66");

    private BluetoothUuids() {}
}
