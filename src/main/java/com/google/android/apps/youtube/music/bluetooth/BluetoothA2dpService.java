/*
 * Foreground service that runs one BluetoothConnectTask for the device passed in the start intent
 * and keeps a low-importance notification up while it runs. The running flag admits only one task
 * per service instance. onStartCommand sets it, and it is cleared by closeBluetoothSocketResources
 * after the socket closes and by onDestroy. closeBluetoothSocketResources closes the streams and
 * the socket and then stops the service, which leads to onDestroy cancelling the stored future.
 */
package com.google.android.apps.youtube.music.bluetooth;

import anddea.youtube.music.R;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.IBinder;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AccountIdentity;
import unnamed.BluetoothA2dpServiceBase;
import unnamed.BluetoothConnectTask;
import unnamed.ClassLogger;
import unnamed.DefaultAccounts;
import unnamed.FutureTasks;
import unnamed.InstanceProvider;
import unnamed.IntentExtras;
import unnamed.LifecycleHelper;
import unnamed.LogApi;
import unnamed.LoggingContext;
import unnamed.LogHelper;
import unnamed.MediaSourceTag;
import unnamed.NotificationBuilder;
import unnamed.PackageNameSource;

public final class BluetoothA2dpService extends BluetoothA2dpServiceBase {
  private static final AccountIdentity defaultAccount = DefaultAccounts.DEFAULT;
  public static final LoggingContext eventMetadata = new LoggingContext(defaultAccount.getId(), PackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_UNKNOWN, defaultAccount, "");
  public static final MediaSourceTag sourceTag = MediaSourceTag.DEFAULT;
  private static final ClassLogger logger = ClassLogger.forClass("com/google/android/apps/youtube/music/bluetooth/BluetoothA2dpService");
  public InstanceProvider bluetoothProvider;
  public InstanceProvider schedulerProvider;
  public InstanceProvider loggerProvider;
  public InstanceProvider executorProvider;
  public InstanceProvider notificationProvider;
  public boolean connected;
  public LifecycleHelper lifecycleHelper;
  /**
   * Holds the submitted connect task so onDestroy can cancel it. It stays empty until a start is
   * accepted.
   */
  private Optional pendingFuture = Optional.empty();
  public final AtomicBoolean running = new AtomicBoolean(false);

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // Returning 2 (START_NOT_STICKY) asks the system not to recreate the service after it is
    // killed. The accepted path below returns 1 (START_STICKY) instead.
    if (intent == null) {
      stopSelf();
      return 2;
    }

    BluetoothDevice device = (BluetoothDevice) IntentExtras.getParcelableExtra(intent, "android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
    if (device == null) {
      stopSelf();
      return 2;
    }

    // Only one connection task may run at a time.
    if (!running.compareAndSet(false, true)) {
      // A start that arrives while a task is running is dropped. The device in this intent goes
      // unused and the current task keeps going.
      return 2;
    }

    // The task is given this service and the device, and it runs on the executor from
    // executorProvider, so onStartCommand returns without waiting for the connection.
    pendingFuture = Optional.of(FutureTasks.submit(new BluetoothConnectTask(this, device), (Executor) executorProvider.get()));
    NotificationChannel channel = new NotificationChannel(
      "BluetoothA2DPServiceChannel",
      getApplicationContext().getString(R.string.bluetooth_connections_channel_name),
      NotificationManager.IMPORTANCE_LOW
    );
    // Creating a channel that already exists is allowed, so repeated starts can safely run this
    // again.
    getSystemService(NotificationManager.class).createNotificationChannel(channel);
    NotificationBuilder builder = new NotificationBuilder(this, "BluetoothA2DPServiceChannel");
    builder.setContentTitle(getApplicationContext().getString(R.string.bluetooth_connections_channel_name));
    builder.setContentText(getApplicationContext().getString(R.string.connected_to_bluetooth, device.getName()));
    builder.setSmallIcon(android.R.drawable.stat_sys_headset);
    // The receiver launched this service with startForegroundService, so startForeground has to be
    // called promptly. The first argument is the notification id.
    startForeground(18, builder.build());
    return 1;
  }

  public final void closeBluetoothSocketResources(BluetoothSocket socket, InputStream inputStream, OutputStream outputStream) {
    ((LogApi) ((LogApi) logger.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/bluetooth/BluetoothA2dpService", "shutDownService", 338, "BluetoothA2dpService.java")).log("%s", "Disconnected from bluetooth. Shutting down bluetooth service.");

    // Each close sits in its own try, so a stream that fails to close still lets the next resource
    // close. Failures are only logged.
    connected = false;
    if (inputStream != null) {
      try {
        inputStream.close();
      } catch (Exception exception) {
        LogHelper.logWithSite(logger.atWarning(), "Error closing Bluetooth input stream", "com/google/android/apps/youtube/music/bluetooth/BluetoothA2dpService", "closeBluetoothSocketResources", '\u0137', "BluetoothA2dpService.java", exception);
      }
    }

    if (outputStream != null) {
      try {
        outputStream.close();
      } catch (Exception exception) {
        LogHelper.logWithSite(logger.atWarning(), "Error closing Bluetooth output stream", "com/google/android/apps/youtube/music/bluetooth/BluetoothA2dpService", "closeBluetoothSocketResources", '\u0140', "BluetoothA2dpService.java", exception);
      }
    }

    if (socket != null) {
      try {
        socket.close();
        // running is cleared here only when the socket closes without error. onDestroy, reached
        // through the stopSelf below, clears it in every case.
        running.set(false);
      } catch (Exception exception) {
        LogHelper.logWithSite(logger.atWarning(), "Error closing Bluetooth socket", "com/google/android/apps/youtube/music/bluetooth/BluetoothA2dpService", "closeBluetoothSocketResources", '\u014a', "BluetoothA2dpService.java", exception);
      }
    }

    stopSelf();
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // Returning null means the service can only be started, not bound.
    return null;
  }

  @Override
  public final void onDestroy() {
    // cancel(false) does not interrupt a task that is already running. It only keeps a task that
    // has not started from running.
    if (pendingFuture.isPresent()) {
      ((ListenableFuture) pendingFuture.get()).cancel(false);
    }

    connected = false;
    running.set(false);
    super.onDestroy();
  }
}
