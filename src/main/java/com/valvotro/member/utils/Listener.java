package com.valvotro.member.utils;

/**
 * What the fetal monitor reports.
 */
public class Listener {

    /** One sample: fetal heart rate, contraction pressure, movement, status flags and beat mark. */
    public static class TimeData {
        public int heartRate;
        public int tocoWave;
        public int afmWave;
        public int status1;
        public int status2;
        public int beatZd;
    }
}
