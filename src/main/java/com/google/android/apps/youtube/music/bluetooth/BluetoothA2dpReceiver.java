/*
 * Listens for A2DP connection-state broadcasts. When a device reaches the connected state and
 * lists BluetoothUuids.SERVICE_UUID among its cached UUIDs, it starts BluetoothA2dpService in the
 * foreground and puts that device in the intent. Which permission it checks depends on the
 * platform level, and supportsCarProtocol is reached only after that check passes.
 */
package com.google.android.apps.youtube.music.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.ParcelUuid;
import android.text.TextUtils;

import unnamed.BluetoothUuids;
import unnamed.IntentExtras;
import unnamed.PermissionChecks;

public class BluetoothA2dpReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent != null
        && TextUtils.equals(
            intent.getAction(), "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
      final boolean havePermission;
      // On Android 12 (S) and later BLUETOOTH_CONNECT is checked, on older releases
      // ACCESS_FINE_LOCATION. If the checked permission is not granted, the broadcast is dropped.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        havePermission =
            PermissionChecks.checkPermission(context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
      } else {
        havePermission =
            PermissionChecks.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
      }
      if (havePermission) {
        BluetoothDevice bluetoothDevice =
            (BluetoothDevice)
                IntentExtras.getParcelableExtra(intent, "android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
        // A missing state extra reads as 0, which never matches the connected state below.
        int connectionStatus = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
        // 2 is the "connected" profile state.
        if (connectionStatus == 2
            && bluetoothDevice != null
            && supportsCarProtocol(bluetoothDevice)) {
          Intent startServiceIntent = new Intent(context, BluetoothA2dpService.class);
          startServiceIntent.putExtra("android.bluetooth.device.extra.DEVICE", bluetoothDevice);
          context.startForegroundService(startServiceIntent);
        }
      }
    }
  }

  /**
   * The permission lint is suppressed because onReceive calls this only after its own permission
   * check has passed.
   */
  @SuppressLint("MissingPermission")
  private boolean supportsCarProtocol(BluetoothDevice device) {
    ParcelUuid[] uuids = device.getUuids();
    // getUuids returns null when the device has no cached UUIDs, and that counts as no match.
    if (uuids == null) {
      return false;
    }

    for (ParcelUuid uuid : uuids) {
      if (uuid.getUuid().equals(BluetoothUuids.SERVICE_UUID)) {
        return true;
      }
    }

    return false;
  }
}
