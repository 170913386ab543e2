// Stand-in for the heart-sound/ECG BLE device (an "rfstar" module) that the SDK measures with.
// Once the start command is written it sends, as 20-byte notification frames, its firmware and
// serial number, its battery, the countdown start, the data begin and then data frames with a
// computed heart-sound (PCG) and ECG signal at 1000 samples a second, until the stop command.
package sdkdevice;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;

public class RfstarDevice {
    public static final String ADDRESS = "C8:FD:19:00:A1:01";
    /** The name the device advertises; the platform reports it as the BluetoothDevice name. */
    public static final String NAME = "rfstar_A101";
    public static final UUID NOTIFY_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_CHARACTER = UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_SERVICE = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_CHARACTER = UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb");
    public static final String FIRMWARE = "WX-2.1.0";
    public static final String SERIAL = "WX2307000123";

    private static final RfstarDevice INSTANCE = new RfstarDevice();
    /** One frame carries 8 samples per channel, so 125 frames a second; 4 frames every 32 ms. */
    private static final int FRAMES_PER_TICK = 4;
    private static final long TICK_MS = 32;
    private static final int BEAT_MS = 800;

    private Handler handler;
    private volatile boolean connected;
    private volatile Consumer<byte[]> notifySink;
    private boolean streaming;
    private boolean electrodesAttached = true;
    private byte sequence;
    private int sampleTime;
    private int gain = 150;
    private int battery = 86;
    private int framesToLose;
    private final Random noise = new Random(7);

    public static RfstarDevice get() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isNotifying() {
        return notifySink != null;
    }

    public synchronized boolean connect() {
        handler = new Handler(Looper.getMainLooper());
        connected = true;
        return true;
    }

    public synchronized void disconnect() {
        stopStreaming();
        connected = false;
        notifySink = null;
    }

    public void setNotifySink(Consumer<byte[]> sink) {
        notifySink = sink;
    }

    /** Electrodes off the skin give a flat ECG (the SDK's loose-electrode case). */
    public synchronized void setElectrodesAttached(boolean attached) {
        electrodesAttached = attached;
    }

    /** The next count data frames get lost on the air (their sequence numbers are used up). */
    public synchronized void loseDataFrames(int count) {
        framesToLose = count;
    }

    /** Takes a command: A5, code, value high, value low, XOR of the four. False if malformed. */
    public synchronized boolean receive(byte[] command) {
        if (command.length != 5 || command[0] != (byte) 0xA5
                || command[4] != (byte) (command[0] ^ command[1] ^ command[2] ^ command[3])) {
            return false;
        }
        int value = ((command[2] & 0xff) << 8) | (command[3] & 0xff);
        switch (command[1]) {
            case 0x53 -> startStreaming();
            case 0x45 -> stopStreaming();
            case 0x47 -> gain = value;
            case 0x4B -> { }
            default -> {
                return false;
            }
        }
        return true;
    }

    private void startStreaming() {
        if (streaming) {
            return;
        }
        streaming = true;
        sequence = 0;
        sampleTime = 0;
        send(0x6c, FIRMWARE.getBytes(StandardCharsets.US_ASCII));
        send(0x6a, SERIAL.getBytes(StandardCharsets.US_ASCII));
        send(0x68, new byte[]{(byte) battery});
        send(0x61, new byte[0]);
        send(0x6e, nextSamples());
        handler.postDelayed(this::tick, TICK_MS);
    }

    private void stopStreaming() {
        streaming = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private synchronized void tick() {
        if (!streaming) {
            return;
        }
        for (int i = 0; i < FRAMES_PER_TICK; i++) {
            send(0x64, nextSamples());
            // Battery every 10 s, one percent less every minute.
            if (sampleTime % 10000 == 0) {
                battery = Math.max(0, 86 - sampleTime / 60000);
                send(0x68, new byte[]{(byte) battery});
            }
        }
        handler.postDelayed(this::tick, TICK_MS);
    }

    private void send(int type, byte[] payload) {
        byte[] frame = new byte[20];
        frame[0] = (byte) type;
        frame[1] = sequence++;
        if (type == 0x64 && framesToLose > 0) {
            framesToLose--;
            return;
        }
        System.arraycopy(payload, 0, frame, 2, Math.min(18, payload.length));
        Consumer<byte[]> sink = notifySink;
        if (sink != null) {
            sink.accept(frame);
        }
    }

    /** Two 9-byte groups, each four PCG and four ECG 9-bit samples packed PCG, ECG, PCG, ... */
    private byte[] nextSamples() {
        byte[] payload = new byte[18];
        int bit = 0;
        for (int i = 0; i < 8; i++, sampleTime++) {
            bit = pack(payload, bit, pcg(sampleTime));
            bit = pack(payload, bit, ecg(sampleTime));
        }
        return payload;
    }

    private static int pack(byte[] payload, int bit, int sample) {
        for (int b = 8; b >= 0; b--, bit++) {
            payload[bit >> 3] |= (byte) (((sample >> b) & 1) << (7 - (bit & 7)));
        }
        return bit;
    }

    /** 75 beats a minute: P, QRS and T waves around 256, scaled by the electrode gain. */
    private int ecg(int t) {
        int phase = t % BEAT_MS;
        double wave = 0;
        if (electrodesAttached) {
            if (phase < 80) {
                wave = 10 * Math.sin(Math.PI * phase / 80);
            } else if (phase >= 120 && phase < 130) {
                wave = -8;
            } else if (phase >= 130 && phase < 150) {
                wave = 110 - 11 * Math.abs(phase - 140);
            } else if (phase >= 150 && phase < 160) {
                wave = -15;
            } else if (phase >= 300 && phase < 440) {
                wave = 22 * Math.sin(Math.PI * (phase - 300) / 140);
            }
            wave = wave * gain / 150;
        }
        return clamp(256 + wave + noise.nextInt(3) - 1);
    }

    /** The first heart sound (60 Hz) after the R wave and the second (90 Hz) after the T wave. */
    private int pcg(int t) {
        int phase = t % BEAT_MS;
        double sound = 0;
        if (phase >= 150 && phase < 220) {
            sound = 90 * Math.sin(Math.PI * (phase - 150) / 70) * Math.sin(2 * Math.PI * 60 * phase / 1000.0);
        } else if (phase >= 430 && phase < 480) {
            sound = 60 * Math.sin(Math.PI * (phase - 430) / 50) * Math.sin(2 * Math.PI * 90 * phase / 1000.0);
        }
        return clamp(256 + sound + noise.nextInt(5) - 2);
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(511, Math.round(value)));
    }
}
