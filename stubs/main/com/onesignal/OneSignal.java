/*
 * Stand-in for the push SDK's entry point (not served): setLogLevel() turns on verbose logging, initWithContext(Context)
 * starts the SDK with the app's context, setAppId(String) sets the app id. It keeps what it is given; nothing is sent
 * anywhere.
 */
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static boolean verboseLogging;
    public static Context context;
    public static String appId;

    public static void setLogLevel() {
        verboseLogging = true;
    }

    public static void initWithContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
