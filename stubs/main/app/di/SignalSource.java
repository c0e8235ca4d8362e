/*
 * Stand-ins for the SDK's device signal sources SnapshotCallable reads (audio, app id), the app-id client and service
 * behind them, and the snapshots it builds.
 */
package app.di;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

interface SignalSource {
}

final class AudioSignalSource implements SignalSource {
    final Context context;

    AudioSignalSource(Context context) {
        this.context = context;
    }
}

final class AppIdSignalSource implements SignalSource {
    final AppIdClient client;
    final Context context;

    AppIdSignalSource(AppIdClient client, Context context) {
        this.client = client;
        this.context = context;
    }
}

interface AppIdService {
    String getAppId();

    String getAppIdStatus();

    String getAppIdType();

    String getAppIdOrigin();
}

// Available while it holds a service; reads the id values from it.
final class AppIdClient {
    static volatile boolean serviceInstalled = true;
    final Object lock = new Object();
    final AtomicReference<AppIdService> serviceRef = new AtomicReference<>();
    String appIdOrigin;

    static boolean isServiceAvailable(Context context) {
        return serviceInstalled;
    }

    boolean isAvailable(Context context) {
        return serviceRef.get() != null;
    }

    String getAppId(Context context) {
        AppIdService service = serviceRef.get();
        return service == null ? null : service.getAppId();
    }

    String getAppIdStatus(Context context) {
        AppIdService service = serviceRef.get();
        return service == null ? null : service.getAppIdStatus();
    }

    String getAppIdType(Context context) {
        AppIdService service = serviceRef.get();
        return service == null ? null : service.getAppIdType();
    }

    void reportFailure(String method, boolean fatal) {
        Log.w("AppIdClient", method + " failed");
    }
}

final class AppIdInfo {
    final String appId;
    final String status;
    final String type;
    final String origin;
    final Long timeout;

    AppIdInfo(String appId, String status, String type, String origin, Long timeout) {
        this.appId = appId;
        this.status = status;
        this.type = type;
        this.origin = origin;
        this.timeout = timeout;
    }
}

final class AudioSnapshot {
    final int mode;
    final boolean musicActive;
    final boolean speakerOn;
    final int streamVolume;
    final int volumeLevel;
    final int maxVolume;
    final int ringerMode;
    final int ringVolume;
    final float appVolume;
    final boolean appMuted;

    AudioSnapshot(int mode, boolean musicActive, boolean speakerOn, int streamVolume, int volumeLevel, int maxVolume,
            int ringerMode, int ringVolume, float appVolume, boolean appMuted) {
        this.mode = mode;
        this.musicActive = musicActive;
        this.speakerOn = speakerOn;
        this.streamVolume = streamVolume;
        this.volumeLevel = volumeLevel;
        this.maxVolume = maxVolume;
        this.ringerMode = ringerMode;
        this.ringVolume = ringVolume;
        this.appVolume = appVolume;
        this.appMuted = appMuted;
    }
}
