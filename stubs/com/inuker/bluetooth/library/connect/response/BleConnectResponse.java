// Stand-in for BluetoothKit (com.inuker.bluetooth.library, not served): only the members the SDK calls.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile data);
}
