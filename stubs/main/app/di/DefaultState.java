/*
 * Stand-in for the ad SDK's default request state (shared.SharedDefaults.defaultState, passed on by ComponentGraph).
 */
package app.di;

public class DefaultState {
}
