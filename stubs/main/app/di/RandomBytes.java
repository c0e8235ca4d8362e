/*
 * Stand-in for the SDK's secure random helper: hands on to Tink's Random.
 */
package app.di;

import com.google.crypto.tink.subtle.Random;

public final class RandomBytes {
    public static byte[] generate(int size) {
        return Random.randBytes(size);
    }
}
