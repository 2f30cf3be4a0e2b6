package com.safedk.android.utils;

import android.util.Log;

/** Stand-in for an ad SDK's logger: writes the line at debug level. */
public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
