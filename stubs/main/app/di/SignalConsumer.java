/*
 * Stand-ins for the SDK's signal consumer (what the writers do to a Bundle or JSONObject) and its failure log.
 */
package app.di;

import android.util.Log;

interface SignalConsumer {
    void accept(Object target);
}

final class SdkLog {
    static void logFailure(String message, Throwable error) {
        Log.w("SdkLog", message, error);
    }
}
