/*
 * Stand-in for the ad SDK's provider interface (AppComponent2's fields).
 */
package app.di;

public interface InternalProvider extends wp2 {
}
