package com.evremex.health.sdkle.core;

/**
 * The display points of the live waves: the newest 64 PCG and ECG points, which is what 512
 * samples give at one point in eight.
 */
public class WaveLineData {
    public final LimitedSizeQueue<Float> PCG = new LimitedSizeQueue<>(64);
    public final LimitedSizeQueue<Float> ECG = new LimitedSizeQueue<>(64);

    public float[] getPCG() {
        return toArray(PCG);
    }

    public float[] getECG() {
        return toArray(ECG);
    }

    private static float[] toArray(LimitedSizeQueue<Float> points) {
        float[] values = new float[points.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = points.get(i);
        }
        return values;
    }
}
