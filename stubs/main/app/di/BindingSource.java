/*
 * Stand-in for the ad SDK's provider interface (AppComponent3's fields).
 */
package app.di;

public interface BindingSource extends wp2 {
}
