package app.di;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class ExtendedNonceAead implements AuthenticatedCipher {
  private static final int NONCE_LENGTH = 24;

  private static final int TAG_LENGTH = 16;

  private final StreamCipherCore cipher;

  /** Creates an instance with the given key. */
  public ExtendedNonceAead(byte[] key) throws GeneralSecurityException {
    cipher = new StreamCipherCore(key);
  }

  /**
   * Encrypts {@code plaintext} with {@code associatedData}. The first 24 bytes of the returned
   * ciphertext is the nonce used for encryption.
   */
  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    // Holds exactly 24 + plaintext length + 16 bytes, so a 10-byte plaintext returns a 50-byte
    // array, nonce first.
    ByteBuffer output = ByteBuffer.allocate(NONCE_LENGTH + plaintext.length + TAG_LENGTH);

    // A fresh random nonce is drawn on every call, so encrypting the same input twice gives
    // different output.
    byte[] nonce = RandomBytes.generate(NONCE_LENGTH);
    output.put(nonce);
    cipher.encryptInto(output, nonce, plaintext, associatedData);
    return output.array();
  }

  /** Decrypts {@code ciphertext} with {@code associatedData}. */
  @Override
  public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
    // 40 bytes is the least a valid input can be: nonce plus tag around an empty plaintext.
    if (ciphertext.length < NONCE_LENGTH + TAG_LENGTH) {
      throw new GeneralSecurityException("ciphertext too short");
    }

    // The first 24 bytes is the nonce.
    byte[] nonce = Arrays.copyOf(ciphertext, NONCE_LENGTH);
    // The remaining input holds the encrypted data.
    int ctAndTagLength = ciphertext.length - NONCE_LENGTH;
    // wrap shares the input array without copying, with position 24 and limit at the end.
    ByteBuffer ctAndTag = ByteBuffer.wrap(ciphertext, NONCE_LENGTH, ctAndTagLength);

    return cipher.decryptBuffer(ctAndTag, nonce, associatedData);
  }
}
