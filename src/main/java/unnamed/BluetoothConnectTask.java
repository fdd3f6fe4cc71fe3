package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.google.android.apps.youtube.music.bluetooth.BluetoothA2dpService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Connects to a device's socket for the app's service UUID and holds the connection until the far
 * end hangs up, then has the service close the socket and its streams.
 */
public final class BluetoothConnectTask implements Runnable {
    private final BluetoothA2dpService service;
    private final BluetoothDevice device;

    public BluetoothConnectTask(BluetoothA2dpService service, BluetoothDevice device) {
        this.service = service;
        this.device = device;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void run() {
        BluetoothSocket socket = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            socket = device.createRfcommSocketToServiceRecord(BluetoothUuids.SERVICE_UUID);
            socket.connect();
            input = socket.getInputStream();
            output = socket.getOutputStream();
            service.connected = true;
            byte[] buffer = new byte[1024];
            while (input.read(buffer) >= 0) {
                // The far end's messages are read until it hangs up.
            }
        } catch (IOException e) {
            // A failed connection or a broken stream ends the task like a hang-up.
        }
        service.closeBluetoothSocketResources(socket, input, output);
    }
}
