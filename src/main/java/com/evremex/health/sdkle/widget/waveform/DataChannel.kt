/*
 * Defines the waveform data channels, each with a code and value range, and lets callers look a
 * channel up by code and clamp samples to its range.
 */
package com.evremex.health.sdkle.widget.waveform

enum class DataChannel(val value: Int, val floor: Float, val ceil: Float) {
    /**
     * 心音通道
     */
    PCG(0, -1500F, 1500F),

    /**
     * 心电通道
     */
    ECG(1, 0F, 4095F),

    /**
     * 血氧通道
     */
    SPO2(2, 0F, 256F);

    companion object {
        private val map = HashMap<Int, DataChannel>()

        /**
         * Returns null for a null or unknown code.
         */
        fun fromValue(channel: Int?) = map[channel]

        fun clamp(data: Float, channel: DataChannel): Float {
            return when {
                data < channel.floor -> channel.floor
                // For example, an ECG sample of 5000 becomes 4095, and a PCG sample of -2000
                // becomes -1500.
                data > channel.ceil -> channel.ceil
                else -> data
            }
        }

        init {
            values().forEach { map[it.value] = it }
        }
    }
}
