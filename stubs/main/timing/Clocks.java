/*
 * Stand-in for the ad SDK's clock holder: the default clock AppComponent3 hands to its client factory.
 */
package timing;

import app.di.Clock;

public final class Clocks {
    public static final Clock defaultClock = new Clock();
}
