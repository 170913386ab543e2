/*
 * Checks that DataChannel.fromValue maps 1 to ECG and returns null for unknown or null values, and
 * that clamp holds each channel to its range while passing NaN through.
 */
package com.evremex.health.sdkle.widget.waveform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataChannelTest {

    @Test
    public void channelsComeFromTheirValueAndClampToTheirRange() {
        assertEquals(DataChannel.ECG, DataChannel.Companion.fromValue(1));
        assertNull(DataChannel.Companion.fromValue(3));
        assertNull(DataChannel.Companion.fromValue(null));

        // As asserted here, ECG runs from 0 to 4095, PCG's floor is -1500, and 256 lies inside
        // SPO2's range.
        assertEquals(4095f, DataChannel.Companion.clamp(5000f, DataChannel.ECG), 0);
        assertEquals(0f, DataChannel.Companion.clamp(-3f, DataChannel.ECG), 0);
        assertEquals(-1500f, DataChannel.Companion.clamp(-2000f, DataChannel.PCG), 0);
        assertEquals(256f, DataChannel.Companion.clamp(256f, DataChannel.SPO2), 0);
        assertTrue(Float.isNaN(DataChannel.Companion.clamp(Float.NaN, DataChannel.PCG)));
    }
}
