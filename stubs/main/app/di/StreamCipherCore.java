/*
 * Stand-in for the SDK's XChaCha20-Poly1305 core: hands on to Tink's InsecureNonceXChaCha20Poly1305.
 */
package app.di;

import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20Poly1305;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class StreamCipherCore {
    private final InsecureNonceXChaCha20Poly1305 cipher;

    public StreamCipherCore(byte[] key) throws GeneralSecurityException {
        cipher = new InsecureNonceXChaCha20Poly1305(key);
    }

    public void encryptInto(ByteBuffer output, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        cipher.encrypt(output, nonce, plaintext, associatedData);
    }

    public byte[] decryptBuffer(ByteBuffer ciphertextAndTag, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        return cipher.decrypt(ciphertextAndTag, nonce, associatedData);
    }
}
