/*
 * Stand-in for the SDK's service registry: its audio helper (the music stream's volume) and the app's audio state.
 */
package runtime;

import android.media.AudioManager;

import audio.AppAudioState;

public final class Services {
    public static final Services instance = new Services();
    public final AudioHelper audioHelper = new AudioHelper();
    public final AppAudioState appAudio = new AppAudioState();

    public static final class AudioHelper {
        public int currentVolume(AudioManager audioManager) {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }
}
