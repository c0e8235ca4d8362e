/*
 * Stand-in for the push SDK's obfuscated holder of the constant e that AppComponent4 hands to two factories.
 */
package com.onesignal;

public final class q3_2 {
    public static final q3_2 e = new q3_2();
}
