// Stand-in for BluetoothKit (com.inuker.bluetooth.library, not served): only the members the SDK calls.
package com.inuker.bluetooth.library.connect.response;

public interface BleReadResponse {
    void onResponse(int code, byte[] data);
}
