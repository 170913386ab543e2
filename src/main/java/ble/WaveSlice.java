package ble;

/**
 * 256 samples of both channels: raw PCG and ECG, the filtered PCG and an auxiliary channel that
 * this device leaves at zero.
 */
public class WaveSlice {
    public int sliceIndex;
    public final float[] pcg;
    public final float[] ecg;
    public final float[] pcgFiltered;
    public final float[] auxiliary;

    public WaveSlice(int size) {
        pcg = new float[size];
        ecg = new float[size];
        pcgFiltered = new float[size];
        auxiliary = new float[size];
    }
}
