// Stand-in for BluetoothKit (com.inuker.bluetooth.library, not served): only the members the SDK calls.
package com.inuker.bluetooth.library.connect.response;

/** Code 0: success, -1: failed. */
public interface BleWriteResponse {
    void onResponse(int code);
}
