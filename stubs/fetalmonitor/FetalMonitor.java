/*
 * Stand-in for the fetal heart monitor device (the bound monitor, known by its device number): once
 * monitoring starts it reports one Listener.TimeData every sample period (500 ms) on the main thread,
 * with a heart rate around 140 bpm that rises for 20 s every two minutes and a contraction pressure
 * around 12 with a contraction every three minutes, until it is stopped.
 */
package fetalmonitor;

import android.os.Handler;
import android.os.Looper;

import com.valvotro.member.utils.Listener;

import java.util.Random;

public class FetalMonitor {

    public static final int SAMPLE_PERIOD_MS = 500;

    public interface DataListener {
        void onData(Listener.TimeData data);
    }

    private final String deviceNo;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private DataListener listener;
    private int sample;

    public FetalMonitor(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            double seconds = sample * SAMPLE_PERIOD_MS / 1000.0;
            Listener.TimeData data = new Listener.TimeData();
            data.heartRate = (int) (140 + 5 * Math.sin(seconds / 10) + random.nextInt(5) - 2 + (seconds % 120 >= 60 && seconds % 120 < 80 ? 20 : 0));
            double contraction = seconds % 180 - 90;
            data.tocoWave = (int) (12 + random.nextInt(3) + (Math.abs(contraction) < 30 ? 40 * Math.cos(contraction / 30 * Math.PI / 2) : 0));
            sample++;
            handler.postDelayed(this, SAMPLE_PERIOD_MS);
            listener.onData(data);
        }
    };

    public void start(DataListener listener) {
        this.listener = listener;
        sample = 0;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, SAMPLE_PERIOD_MS);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
