/*
 * Stand-in for the SDK's obfuscated precondition helper: m(false) is a failed state check.
 */
package app.di;

public final class p10 {
    public static void m(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
