package util;

/**
 * Statistics over a part of a signal.
 */
public class SignalStats {

    /** The population standard deviation of data[from] .. data[to - 1]. */
    public static double stdDev(float[] data, int from, int to) {
        double sum = 0;
        for (int i = from; i < to; i++) {
            sum += data[i];
        }
        double mean = sum / (to - from);
        double squares = 0;
        for (int i = from; i < to; i++) {
            squares += (data[i] - mean) * (data[i] - mean);
        }
        return Math.sqrt(squares / (to - from));
    }
}
