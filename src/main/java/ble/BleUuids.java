package ble;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The device's GATT services and the payload parsers of its 20-byte frames (byte 0: frame type,
 * byte 1: sequence number, bytes 2..19: payload).
 */
public class BleUuids {
    public static final UUID NOTIFY_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_CHARACTER = UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_SERVICE = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_CHARACTER = UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb");

    /** The ASCII text of a firmware or serial-number frame, up to the first zero byte. */
    public static String parseString(byte[] packet) {
        int end = 2;
        while (end < packet.length && packet[end] != 0) {
            end++;
        }
        return new String(packet, 2, end - 2, StandardCharsets.US_ASCII).trim();
    }

    /** The battery percentage of a battery frame, or -1 when it is not 0..100. */
    public static int parseBattery(byte[] packet) {
        int battery = packet[2] & 0xff;
        return battery <= 100 ? battery : -1;
    }
}
