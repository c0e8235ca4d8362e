/*
 * Stand-in for the SDK's obfuscated holder of the lifecycle hook e that ComponentGraph hands to two monitors.
 */
package androidx.lifecycle;

import app.di.LifecycleHook;

public final class l_2 {
    public static final LifecycleHook e = new LifecycleHook();
}
