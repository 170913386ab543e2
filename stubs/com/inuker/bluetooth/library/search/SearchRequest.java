// Stand-in for BluetoothKit (com.inuker.bluetooth.library, not served): only the members the SDK calls.
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    private final int duration;
    private final int times;

    private SearchRequest(int duration, int times) {
        this.duration = duration;
        this.times = times;
    }

    /** The whole search time in milliseconds. */
    public int getTotalDuration() {
        return duration * times;
    }

    public static class Builder {
        private int duration;
        private int times;

        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration = duration;
            this.times = times;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration, times);
        }
    }
}
