/*
 * Stand-in for the SDK's app audio state: the app's ad volume and its muted flag.
 */
package audio;

public final class AppAudioState {
    public float volume = 1f;
    public boolean muted;

    public synchronized float volume() {
        return volume;
    }
}
