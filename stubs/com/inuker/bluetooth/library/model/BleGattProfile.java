// Stand-in for BluetoothKit (com.inuker.bluetooth.library, not served): only the members the SDK calls.
package com.inuker.bluetooth.library.model;

/** The services found on the device; the SDK only checks the connect code. */
public class BleGattProfile {
}
