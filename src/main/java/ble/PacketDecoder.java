package ble;

/**
 * Unpacks the samples of a data frame. Each 9-byte group is a big-endian stream of eight 9-bit
 * samples in the order PCG, ECG, PCG, ECG, ...
 */
public class PacketDecoder {
    public static final int SAMPLE_BITS = 9;

    public static void unpack(byte[] group, int[] pcg, int[] ecg) {
        int bit = 0;
        for (int i = 0; i < 8; i++) {
            int sample = 0;
            for (int b = 0; b < SAMPLE_BITS; b++, bit++) {
                sample = (sample << 1) | ((group[bit >> 3] >> (7 - (bit & 7))) & 1);
            }
            if (i % 2 == 0) {
                pcg[i / 2] = sample;
            } else {
                ecg[i / 2] = sample;
            }
        }
    }

    /** Scales a 9-bit sample (or a filtered one) to the 12-bit range of records and wave views. */
    public static float transform(float value) {
        return value * 8;
    }
}
