package unnamed;

import android.app.Service;

import com.google.android.apps.youtube.music.bluetooth.BluetoothA2dpService;

import java.util.concurrent.Executors;

/** The Bluetooth service's generated base: gives the service its parts when it is created. */
public abstract class BluetoothA2dpServiceBase extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        BluetoothA2dpService service = (BluetoothA2dpService) this;
        service.executorProvider = Executors::newSingleThreadExecutor;
        service.lifecycleHelper = new LifecycleHelper();
    }
}
