/*
 * Stand-in for the push SDK's entry point (not served): Q() sets the log level, y(Context) starts the SDK with the
 * app's context, O(String) sets the app id. It keeps what it is given; nothing is sent anywhere.
 */
package com.onesignal;

import android.content.Context;

public final class s3_2 {
    public static boolean verboseLogging;
    public static Context context;
    public static String appId;

    public static void Q() {
        verboseLogging = true;
    }

    public static void y(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void O(String id) {
        appId = id;
    }
}
