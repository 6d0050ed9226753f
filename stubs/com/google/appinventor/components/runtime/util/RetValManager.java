// Stand-in for the App Inventor component runtime: reports for the live-testing companion.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    /** There is no companion app to send the error to, so it is logged. */
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
