/*
 * Stand-in for the ad SDK's session mode (app.defaults.Defaults.sessionMode, passed on by AppComponent2).
 */
package app.di;

public class SessionMode {
}
