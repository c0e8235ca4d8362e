/*
 * Stand-in for the ad SDK's defaults holder: the session mode AppComponent2 hands to its session store.
 */
package app.defaults;

import app.di.SessionMode;

public final class Defaults {
    public static final SessionMode sessionMode = new SessionMode();
}
