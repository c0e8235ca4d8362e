/*
 * Stand-in for the SDK's clock (AppComponent casts it, AppComponent3 takes timing.Clocks.defaultClock).
 */
package app.di;

public class Clock {
}
