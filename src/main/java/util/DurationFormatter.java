package util;

import java.util.Locale;

/**
 * Shows a number of seconds as minutes and seconds, e.g. 45 as "00:45" and 60 as "01:00".
 */
public class DurationFormatter {

    public static String format(long seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
