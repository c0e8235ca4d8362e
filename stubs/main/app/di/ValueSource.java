/*
 * Stand-in for the push SDK's provider interface (AppComponent's fields).
 */
package app.di;

public interface ValueSource extends wp2 {
}
