/*
 * Drives SnapshotCallable over two signal sources under Robolectric. Kind 0 with AudioSignalSource
 * reads stream volumes and the ringer mode from AudioManager, and the app's own volume and mute
 * from a shared singleton. It reports max volume and volume level only while a flag is on. Kind 1
 * with AppIdSignalSource turns the answers of an AppIdClient's service into an AppIdInfo, with
 * null fields when no service is set. Flags and the client's installed switch are process-wide, so
 * the tests set the values they depend on.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import audio.AppAudioState;
import config.FlagService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SnapshotCallableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void audioSnapshotReadsTheAudioStateAndMaxVolumeByFlag() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Robolectric's AudioManager keeps the volumes that are set, so the snapshot reads back 5
        // and 3.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        audio.setStreamVolume(AudioManager.STREAM_RING, 3, 0);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        // The app-level volume and mute come from this shared singleton, not from AudioManager.
        AppAudioState app = runtime.Services.instance.appAudio;
        app.volume = 0.25f;
        app.muted = true;
        FlagService.instance.values.set(Flags.reportMaxVolume, true);
        AudioSnapshot snapshot = (AudioSnapshot) new SnapshotCallable(new AudioSignalSource(context), 0).call();
        assertEquals(5, snapshot.streamVolume);
        // With the flag on, volumeLevel repeats the music stream volume.
        assertEquals(5, snapshot.volumeLevel);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), snapshot.maxVolume);
        assertEquals(3, snapshot.ringVolume);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, snapshot.ringerMode);
        assertEquals(0.25f, snapshot.appVolume, 0f);
        assertTrue(snapshot.appMuted);

        FlagService.instance.values.set(Flags.reportMaxVolume, false);
        snapshot = (AudioSnapshot) new SnapshotCallable(new AudioSignalSource(context), 0).call();
        // With the flag off, volume level and max volume both fall back to -1.
        assertEquals(-1, snapshot.volumeLevel);
        assertEquals(-1, snapshot.maxVolume);
    }

    private static AppIdInfo appId(AppIdClient client) {
        return (AppIdInfo) new SnapshotCallable(new AppIdSignalSource(client, null), 1).call();
    }

    @Test
    public void appIdInfoIsAllNullWithoutAServiceAndTimedOnTimeOut() {
        // A client with no service set yields null for every field read here.
        AppIdInfo info = appId(new AppIdClient());
        assertNull(info.appId);
        assertNull(info.status);
        assertNull(info.origin);
        assertNull(info.timeout);

        AppIdClient client = new AppIdClient();
        client.serviceRef.set(new AppIdService() {
            public String getAppId() {
                return "id";
            }

            public String getAppIdStatus() {
                return "TIME_OUT";
            }

            public String getAppIdType() {
                return null;
            }

            public String getAppIdOrigin() {
                throw new IllegalStateException();
            }
        });
        FlagService.instance.values.set(Flags.appIdTimeout, 1234L);
        info = appId(client);
        assertEquals("id", info.appId);
        // A null type becomes an empty string, and an origin getter that throws also gives an
        // empty string.
        assertEquals("", info.type);
        assertEquals("", info.origin);
        // The TIME_OUT status brings in the appIdTimeout flag value as the timeout.
        assertEquals(Long.valueOf(1234L), info.timeout);

        // With the service marked not installed, origin reads "fa" even though the getter throws.
        // The finally block restores the static switch for later tests.
        AppIdClient.serviceInstalled = false;
        try {
            assertEquals("fa", appId(client).origin);
        } finally {
            AppIdClient.serviceInstalled = true;
        }
    }
}
