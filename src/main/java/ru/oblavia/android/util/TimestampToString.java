package ru.oblavia.android.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the server's timestamps (seconds since the epoch) as the lists show them.
 */
public class TimestampToString {

    /**
     * Day of an inspection, e.g. 1700000000 gives "14.11.2023" (in the device's time zone).
     */
    public static String inspectionDate(Long timestamp) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(timestamp * 1000L));
    }

    /** Local date and time of a chat message, e.g. "05.03.2024 14:07"; empty without a timestamp. */
    public static String messageTime(Long timestamp) {
        return timestamp == null ? "" : new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                .format(new Date(timestamp * 1000L));
    }
}
