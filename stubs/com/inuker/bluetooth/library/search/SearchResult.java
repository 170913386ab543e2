// Stand-in for BluetoothKit (com.inuker.bluetooth.library, not served): only the members the SDK calls.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public BluetoothDevice device;

    public SearchResult(BluetoothDevice device) {
        this.device = device;
    }
}
