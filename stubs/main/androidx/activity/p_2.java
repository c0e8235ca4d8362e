/*
 * Stand-in for the SDK's obfuscated holder of the constant f that AppComponent2 hands to two factories.
 */
package androidx.activity;

public final class p_2 {
    public static final p_2 f = new p_2();
}
