/*
 * Checks NalBitReader. It reads bits and Exp-Golomb codes from a byte range and drops the 0x03
 * emulation-prevention byte that follows two zero bytes, both when reading and when skipping. It
 * must also fail when a read, a skip or the constructor goes past the end of its range.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NalBitReaderTest {
    /**
     * Builds a reader over the whole array from int literals, narrowing each to a byte so values
     * such as 0xA5 fit.
     */
    private static NalBitReader reader(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return new NalBitReader(data, 0, data.length);
    }

    @Test
    public void readsBitsAcrossEmulationPreventionBytes() {
        NalBitReader r = reader(0x00, 0x00, 0x03, 0x01, 0xA5);
        assertTrue(r.isEmulationPrevention(2));
        // The 0x03 at index 2 is dropped, so the 24 bits come from 00 00 01.
        assertEquals(0x000001, r.readBits(24));
        assertEquals(0xA, r.readBits(4));
        assertEquals(0x5, r.readBits(4));
    }

    @Test
    public void readsExpGolombCodes() {
        // 00101 -> 4, 1 -> 0, 011 -> 2 (signed: -1), 00100 -> 3 (signed: 2)
        NalBitReader r = reader(0b00101101, 0b10010000);
        // 00101 has two leading zeros, a 1, then the two bits 01, giving 2^2 - 1 + 1 = 4.
        assertEquals(4, r.readUnsignedExpGolomb());
        assertEquals(0, r.readUnsignedExpGolomb());
        // The signed mapping turns an odd code k into (k+1)/2 and an even code into -k/2, so 2
        // gives -1 and 3 gives 2.
        assertEquals(-1, r.readSignedExpGolomb());
        assertEquals(2, r.readSignedExpGolomb());
    }

    @Test
    public void skipBitsStepsOverEmulationPreventionBytes() {
        NalBitReader r = reader(0x00, 0x00, 0x03, 0x80);
        r.skipBits(16);
        // Skipping 16 bits passes the two zero bytes and then the 0x03 as well, leaving bytePos on
        // the 0x80 byte at index 3.
        assertEquals(3, r.bytePos);
        assertTrue(r.readFlag());
        assertFalse(r.readFlag());
    }

    @Test
    public void readingOrSkippingPastTheEndFails() {
        NalBitReader r = reader(0xFF);
        assertEquals(0xFF, r.readBits(8));
        // Reading one bit past the single byte throws; the test accepts any RuntimeException.
        assertThrows(RuntimeException.class, () -> r.readBits(1));
        // Skipping 9 bits over a one-byte range throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> reader(0xFF).skipBits(9));
        // A start of 2 lies past the end of a one-byte array, so the constructor throws.
        assertThrows(IllegalStateException.class, () -> new NalBitReader(new byte[1], 2, 1));
    }
}
