/*
 * Stand-in for the ad SDK's listener-set helper: the set holding one listener paired with the runner it runs on.
 */
package listeners;

import java.util.Map;
import java.util.Set;

public final class ListenerSets {
    public static Set forListener(Object listener, Object runner) {
        return Map.of(listener, runner).entrySet();
    }
}
