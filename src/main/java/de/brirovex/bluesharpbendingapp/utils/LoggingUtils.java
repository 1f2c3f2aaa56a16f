package de.brirovex.bluesharpbendingapp.utils;

import android.util.Log;

public class LoggingUtils {
    private static final String TAG = "LoggingUtils";

    /**
     * Logs the message and the exception's stack trace at error level.
     */
    public static void logError(Exception e, String message) {
        Log.e(TAG, message, e);
    }
}
