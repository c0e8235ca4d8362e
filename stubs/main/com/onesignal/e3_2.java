/*
 * Stand-in for the push SDK's obfuscated collection utility: k(n) gives a mutable list pre-sized for n items.
 */
package com.onesignal;

import java.util.ArrayList;
import java.util.List;

public final class e3_2 {
    public static <T> List<T> k(int expectedSize) {
        return new ArrayList<>(expectedSize);
    }
}
