/*
 * Stand-in for the ad SDK's provider interface (ComponentGraph's fields).
 */
package app.di;

public interface ValueProvider extends wp2 {
}
