/*
 * Stand-in for an unknown library call that MainApplication makes first in onCreate. What it did is not known from
 * the app's code, so it does nothing.
 */
package g;

public final class i_2 {
    public static void B() {
    }
}
