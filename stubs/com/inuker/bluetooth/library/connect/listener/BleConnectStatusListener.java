// Stand-in for BluetoothKit (com.inuker.bluetooth.library, not served): only the members the SDK calls.
package com.inuker.bluetooth.library.connect.listener;

/** Status 16: connected, 32: disconnected. */
public abstract class BleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
