/*
 * Static front over android.util.Log: errors keep their throwable for the stack trace, info is
 * logged as given, and logMessage picks its level from a flag.
 */
package com.jalvibex.library.util;

import android.util.Log;

public final class LogWrapper {
    private LogWrapper() {
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * Important messages are logged as warnings, the others as debug output.
     */
    public static void logMessage(String tag, String message, boolean important) {
        if (important) {
            Log.w(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
