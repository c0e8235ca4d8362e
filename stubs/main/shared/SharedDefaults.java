/*
 * Stand-in for the ad SDK's shared defaults: the default state ComponentGraph hands to its host request factory.
 */
package shared;

import app.di.DefaultState;

public final class SharedDefaults {
    public static final DefaultState defaultState = new DefaultState();
}
