/*
 * Takes one snapshot of either device audio state or app ID state, chosen by the kind given to the
 * constructor. Kind 0 treats the source as an AudioSignalSource and returns an AudioSnapshot; any
 * other kind treats it as an AppIdSignalSource and returns an AppIdInfo. Some fields depend on
 * flags read from FlagService.
 */
package app.di;

import android.content.Context;
import android.media.AudioManager;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
    /**
     * 0 selects the audio branch and every other value selects the app ID branch; source must be
     * the matching subtype, or the cast in call throws ClassCastException.
     */
    public final int kind;
    public final SignalSource source;

    public SnapshotCallable(SignalSource signalSource, int i) {
        kind = i;
        source = signalSource;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    AudioManager systemService = (AudioManager) ((AudioSignalSource) source).context.getSystemService("audio");
                    int mode = systemService.getMode();
                    boolean musicActive = systemService.isMusicActive();
                    boolean speakerphoneOn = systemService.isSpeakerphoneOn();
                    int streamVolume = systemService.getStreamVolume(3);
                    // When this flag is false, volumeLevel and maxVolume both stay -1; with the
                    // flag on, they come from the audio helper and getStreamMaxVolume.
                    BooleanFlag maxVolumeFlag = Flags.reportMaxVolume;
                    boolean booleanValue = ((Boolean) config.FlagService.instance.values.read(maxVolumeFlag)).booleanValue();
                    int maxVolume = -1;
                    int volumeLevel;
                    if (booleanValue) {
                        volumeLevel = runtime.Services.instance.audioHelper.currentVolume(systemService);
                        maxVolume = systemService.getStreamMaxVolume(3);
                    } else {
                        volumeLevel = -1;
                    }
                    int ringerMode = systemService.getRingerMode();
                    int streamVolume1 = systemService.getStreamVolume(2);
                    runtime.Services services = runtime.Services.instance;
                    float appVolume = services.appAudio.volume();
                    audio.AppAudioState lock;
                    // appVolume is read through volume() without the lock, while muted is read
                    // only while holding the same appAudio object's lock.
                    audio.AppAudioState appAudio = lock = services.appAudio;
                    boolean appMuted;
                    synchronized (lock) {
                        appMuted = appAudio.muted;
                    }
                    return new AudioSnapshot(mode, musicActive, speakerphoneOn, streamVolume, volumeLevel, maxVolume, ringerMode, streamVolume1, appVolume,
                            appMuted);
                }
            default:
                {
                    AppIdSignalSource idSource = (AppIdSignalSource) source;
                    AppIdInfo info;
                    // If the client reports itself unavailable, all five AppIdInfo fields are
                    // null.
                    if (!idSource.client.isAvailable(idSource.context)) {
                        info = new AppIdInfo(null, null, null, null, null);
                    } else {
                        String rawAppId = idSource.client.getAppId(idSource.context);
                        // For id, status and type, a null from the client becomes an empty string.
                        String appId = rawAppId == null ? "" : rawAppId;
                        String rawStatus = idSource.client.getAppIdStatus(idSource.context);
                        String status = rawStatus == null ? "" : rawStatus;
                        String rawType = idSource.client.getAppIdType(idSource.context);
                        String type = rawType == null ? "" : rawType;
                        AppIdClient client = idSource.client;
                        Context context = idSource.context;
                        String rawOrigin;
                        // Availability is checked again before the origin is resolved; an
                        // unavailable client leaves the origin null, which then becomes an empty
                        // string.
                        if (!client.isAvailable(context)) {
                            rawOrigin = null;
                        } else {
                            // The origin is resolved once under the client's lock and cached afterwards.
                            synchronized (client.lock) {
                                rawOrigin = client.appIdOrigin;
                                // The origin is cached only when it ends up non-null: if the
                                // service is absent from serviceRef, returns null or throws,
                                // appIdOrigin stays null and the next call tries again.
                                if (rawOrigin == null) {
                                    // When the service is unavailable, a fixed origin value is
                                    // cached, so later calls skip the service.
                                    if (AppIdClient.isServiceAvailable(context)) {
                                        String resolvedOrigin = client.appIdOrigin;
                                        synchronized (client.serviceRef) {
                                            if ((AppIdService) client.serviceRef.get() != null) {
                                                try {
                                                    resolvedOrigin = ((AppIdService) client.serviceRef.get()).getAppIdOrigin();
                                                } catch (Exception e) {
                                                    // On failure, resolvedOrigin keeps its prior value,
                                                    // which is null inside this branch.
                                                    client.reportFailure("getAppIdOrigin", false);
                                                }
                                            }
                                        }
                                        client.appIdOrigin = resolvedOrigin;
                                    } else {
                                        client.appIdOrigin = "fa";
                                    }
                                    rawOrigin = client.appIdOrigin;
                                }
                            }
                        }
                        String origin = rawOrigin == null ? "" : rawOrigin;
                        Long timeout;
                        // A timeout is read from the appIdTimeout flag only when the status equals
                        // "TIME_OUT"; any other status yields a null timeout.
                        if ("TIME_OUT".equals(status)) {
                            LongFlag timeoutFlag = Flags.appIdTimeout;
                            timeout = (Long) config.FlagService.instance.values.read(timeoutFlag);
                        } else {
                            timeout = null;
                        }
                        info = new AppIdInfo(appId, status, type, origin, timeout);
                    }
                    return info;
                }
        }
    }
}
