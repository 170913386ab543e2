// Stand-in for BluetoothKit's BluetoothClient (com.inuker.bluetooth.library, not served): only the
// members the SDK calls. Bluetooth state comes from BluetoothAdapter and the package manager; the
// one device in range is the heart-sound/ECG device stand-in sdkdevice.RfstarDevice. Callbacks
// arrive on the main thread, as BluetoothKit delivers them.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import sdkdevice.RfstarDevice;

/**
 * Answers every call from the single simulated device on a main-thread handler after fixed delays,
 * where BluetoothKit drives the phone's radio; a scan reports that one device 300 ms in, and
 * responses use 0 for success and -1 for failure.
 */
public class BluetoothClient {
    private static final Map<String, List<BleConnectStatusListener>> STATUS_LISTENERS = new ConcurrentHashMap<>();
    private static final long SCAN_DELAY_MS = 300;
    private static final long CONNECT_DELAY_MS = 200;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable searchEnd;
    private SearchResponse searchResponse;

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isBleSupported() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Finds the device stand-in when Bluetooth is on and the device is not connected. */
    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        searchResponse = response;
        handler.post(response::onSearchStarted);
        if (isBluetoothOpened() && !RfstarDevice.get().isConnected()) {
            handler.postDelayed(() -> response.onDeviceFounded(new SearchResult(
                    BluetoothAdapter.getDefaultAdapter().getRemoteDevice(RfstarDevice.ADDRESS))), SCAN_DELAY_MS);
        }
        searchEnd = () -> {
            searchEnd = null;
            searchResponse = null;
            response.onSearchStopped();
        };
        handler.postDelayed(searchEnd, request.getTotalDuration());
    }

    public void stopSearch() {
        if (searchEnd != null) {
            handler.removeCallbacksAndMessages(null);
            searchEnd = null;
            SearchResponse response = searchResponse;
            searchResponse = null;
            handler.post(response::onSearchCanceled);
        }
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        STATUS_LISTENERS.computeIfAbsent(mac.toUpperCase(), key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = STATUS_LISTENERS.get(mac.toUpperCase());
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * The options are ignored: there is one attempt after 200 ms, with none of the retries or
     * timeouts they carry, which BluetoothKit applies.
     */
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        handler.postDelayed(() -> {
            if (isBluetoothOpened() && isDevice(mac) && RfstarDevice.get().connect()) {
                reportStatus(mac, 16);
                response.onResponse(0, new BleGattProfile());
            } else {
                response.onResponse(-1, null);
            }
        }, CONNECT_DELAY_MS);
    }

    public void disconnect(String mac) {
        if (isDevice(mac) && RfstarDevice.get().isConnected()) {
            RfstarDevice.get().disconnect();
            handler.post(() -> reportStatus(mac, 32));
        }
    }

    /** Device frames on the notify characteristic go to response.onNotify. */
    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        boolean ok = isDevice(mac) && RfstarDevice.get().isConnected()
                && service.equals(RfstarDevice.NOTIFY_SERVICE) && character.equals(RfstarDevice.NOTIFY_CHARACTER);
        if (ok) {
            RfstarDevice.get().setNotifySink(frame -> handler.post(() -> response.onNotify(service, character, frame)));
        }
        handler.post(() -> response.onResponse(ok ? 0 : -1));
    }

    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        if (isDevice(mac)) {
            RfstarDevice.get().setNotifySink(null);
        }
        handler.post(() -> response.onResponse(0));
    }

    /** The notify characteristic's client configuration: 01 00 while notifying. */
    public void readDescriptor(String mac, UUID service, UUID character, UUID descriptor, BleReadResponse response) {
        // The value comes from the simulated device's notify flag, not from a descriptor read; a
        // failed read (-1) still carries the bytes 00 00.
        boolean connected = isDevice(mac) && RfstarDevice.get().isConnected();
        byte[] value = {(byte) (connected && RfstarDevice.get().isNotifying() ? 1 : 0), 0};
        handler.post(() -> response.onResponse(connected ? 0 : -1, value));
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        boolean ok = isDevice(mac) && RfstarDevice.get().isConnected()
                && service.equals(RfstarDevice.WRITE_SERVICE) && character.equals(RfstarDevice.WRITE_CHARACTER)
                && RfstarDevice.get().receive(value);
        handler.post(() -> response.onResponse(ok ? 0 : -1));
    }

    private static boolean isDevice(String mac) {
        return RfstarDevice.ADDRESS.equalsIgnoreCase(mac);
    }

    private static void reportStatus(String mac, int status) {
        List<BleConnectStatusListener> listeners = STATUS_LISTENERS.get(mac.toUpperCase());
        if (listeners != null) {
            for (BleConnectStatusListener listener : listeners) {
                listener.onConnectStatusChanged(mac, status);
            }
        }
    }
}
