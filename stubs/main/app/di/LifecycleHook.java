/*
 * Stand-in for the ad SDK's lifecycle hook (androidx.lifecycle.l_2.e, passed on by ComponentGraph).
 */
package app.di;

public class LifecycleHook {
}
