/*
 * Checks two crypto helpers. ExtendedNonceAead must produce a 24-byte nonce prefix, then the
 * ciphertext, then a 16-byte tag. Its output must round-trip, differ between calls on the same
 * input and fail on altered, truncated or wrongly bound input. MacThreadLocal must give each
 * thread a Mac set up from MacParams and hand back that same instance on later calls in the same
 * thread.
 */
package app.di;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class CryptoTest {
    private final byte[] key = new byte[32];
    private final byte[] aad = "header".getBytes(StandardCharsets.UTF_8);

    @Test
    public void extendedNonceAeadRoundTripsWithANoncePrefix() throws Exception {
        ExtendedNonceAead aead = new ExtendedNonceAead(key);
        byte[] plaintext = "ten bytes!".getBytes(StandardCharsets.UTF_8);
        byte[] first = aead.encrypt(plaintext, aad);
        byte[] second = aead.encrypt(plaintext, aad);
        // Expected length is the 24-byte nonce prefix plus the 10 plaintext bytes plus a 16-byte
        // tag, 50 bytes in all.
        assertEquals(24 + 10 + 16, first.length);
        assertArrayEquals(plaintext, aead.decrypt(first, aad));
        // The two outputs must differ, so the prefix is not fixed per key and the same plaintext
        // never encrypts to the same bytes twice in this check.
        assertEquals(false, Arrays.equals(first, second));
    }

    @Test
    public void extendedNonceAeadRejectsTamperingShortInputAndWrongAad() throws Exception {
        ExtendedNonceAead aead = new ExtendedNonceAead(key);
        byte[] ciphertext = aead.encrypt(new byte[5], aad);
        byte[] tampered = ciphertext.clone();
        // Flipping the lowest bit of the last byte changes the trailing tag, so authentication
        // must fail.
        tampered[tampered.length - 1] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(tampered, aad));
        // 39 bytes is one short of a 24-byte nonce plus a 16-byte tag, the least a valid input can
        // hold, so it must be rejected.
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(new byte[39], aad));
        // The aad is bound into the tag but not stored in the output, so a different aad must fail
        // even on untouched ciphertext.
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ciphertext, new byte[1]));
    }

    @Test
    public void macThreadLocalGivesEachThreadAnInitialisedMac() throws Exception {
        MacThreadLocal local = new MacThreadLocal(new MacParams("HmacSHA256",
                new SecretKeySpec("Jefe".getBytes(StandardCharsets.US_ASCII), "HmacSHA256")));
        Mac mac = (Mac) local.get();
        // Within one thread, get() hands back the cached instance rather than building a new Mac.
        assertSame(mac, local.get());
        // RFC 4231, test case 2
        byte[] tag = mac.doFinal("what do ya want for nothing?".getBytes(StandardCharsets.US_ASCII));
        StringBuilder hex = new StringBuilder();
        for (byte b : tag) {
            hex.append(String.format("%02x", b));
        }
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843", hex.toString());
        // A one-element array lets the lambda pass its result back, and join() makes that write
        // visible before the assertion.
        Object[] other = new Object[1];
        Thread thread = new Thread(() -> other[0] = local.get());
        thread.start();
        thread.join();
        // A second thread gets its own Mac, which matters because a Mac holds running state and is
        // not safe to share between threads.
        assertNotSame(mac, other[0]);
    }
}
