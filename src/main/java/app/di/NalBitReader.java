/*
 * Reads most-significant-bit-first fields from data up to dataEnd while skipping emulation
 * prevention bytes, the 0x03 that follows two zero bytes in H.264/H.265 NAL units. bytePos and
 * bitPos form the cursor; readBits and skipBits advance it and recheck it. The Exp-Golomb readers
 * build on readFlag and readBits.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

public final class NalBitReader {
    public int bitPos;
    public int bytePos;
    public final byte[] data;
    public final int dataEnd;

    public NalBitReader(byte[] data, int bytePos, int dataEnd) {
        this.data = data;
        this.bytePos = bytePos;
        this.dataEnd = dataEnd;
        this.bitPos = 0;
        checkInvariants();
    }

    public final boolean isEmulationPrevention(int pos) {
        // Positions below 2 or at or past dataEnd never count, so the two look-back reads stay in
        // bounds.
        if (pos >= 2 && pos < this.dataEnd) {
            byte[] bytes = this.data;
            if (bytes[pos] == 3 && bytes[pos - 2] == 0 && bytes[pos - 1] == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whole bytes are read first, then the remaining bits. For example, readBits(12) at bitPos 0
     * puts one byte into bits 11..4, then reads 4 bits with endBit 4, leaving bitPos at 4. Results
     * wider than 32 bits cannot fit.
     */
    public final int readBits(int numBits) {
        int byteCount = numBits >> 3;
        int result = 0;
        for (int byteIndex = 0; byteIndex < byteCount; byteIndex++) {
            int nextBytePos = isEmulationPrevention(this.bytePos + 1) ? this.bytePos + 2 : this.bytePos + 1;
            int shift = this.bitPos;
            // When bitPos is not zero, each byte is stitched from the tail of the current byte and
            // the head of the next real byte.
            int byteValue = shift != 0 ? (((this.data[this.bytePos] & 255) << shift) | ((this.data[nextBytePos] & 255) >>> (8 - shift))) & 255 : this.data[this.bytePos] & 255;
            int offset = numBits - 8;
            numBits -= 8;
            result |= byteValue << offset;
            this.bytePos = nextBytePos;
        }
        if (numBits > 0) {
            int endBit = this.bitPos + numBits;
            // Keeps the low numBits bits; for numBits 3 the mask is 255 >> 5 = 7.
            byte mask = (byte) (255 >> (8 - numBits));
            int nextBytePos = isEmulationPrevention(this.bytePos + 1) ? this.bytePos + 2 : this.bytePos + 1;
            // An endBit past 8 means the remaining bits straddle two bytes, so both bytes are
            // combined and the cursor moves to the next byte.
            if (endBit > 8) {
                result |= mask & (((this.data[this.bytePos] & 255) << (endBit - 8)) | ((this.data[nextBytePos] & 255) >> (16 - endBit)));
                this.bytePos = nextBytePos;
            } else {
                result |= mask & ((this.data[this.bytePos] & 255) >> (8 - endBit));
                if (endBit == 8) {
                    this.bytePos = nextBytePos;
                }
            }
            this.bitPos = endBit % 8;
        }
        checkInvariants();
        return result;
    }

    public final boolean readFlag() {
        return readBits(1) == 1;
    }

    public final int readSignedExpGolomb() {
        int value = readUnsignedExpGolomb();
        // Maps 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2: odd codes are positive and even codes are
        // negative.
        return ((value + 1) / 2) * (value % 2 == 0 ? -1 : 1);
    }

    public final int readUnsignedExpGolomb() {
        int suffix;
        int leadingZeros = 0;
        // Counts zero bits up to the first 1 bit.
        while (!readFlag()) {
            leadingZeros++;
        }
        // Example: the bits 00101 give 2 leading zeros, a base of 3 and a suffix of 1, so the
        // value is 4.
        int base = (1 << leadingZeros) - 1;
        if (leadingZeros > 0) {
            suffix = readBits(leadingZeros);
        } else {
            suffix = 0;
        }
        return base + suffix;
    }

    public final void skipBits(int numBits) {
        int oldBytePos = this.bytePos;
        // Jumps ahead first, then carries any bit overflow into the byte position.
        this.bytePos = (numBits >> 3) + oldBytePos;
        this.bitPos = (numBits & 7) + this.bitPos;
        if (this.bitPos > 7) {
            this.bytePos++;
            this.bitPos -= 8;
        }
        // Rescans each byte passed over; every emulation byte found pushes bytePos one further,
        // and the scan skips past that byte.
        int pos = oldBytePos;
        while (true) {
            pos++;
            if (pos <= this.bytePos) {
                if (isEmulationPrevention(pos)) {
                    this.bytePos++;
                    pos += 2;
                }
            } else {
                break;
            }
        }
        checkInvariants();
    }

    public final void checkInvariants() {
        boolean valid = true;
        if (this.bytePos >= 0) {
            if (this.bitPos >= 0 && this.bitPos < 8) {
                // The cursor may sit exactly at dataEnd only at bit 0, which means everything has
                // been read; anything beyond that fails.
                if (this.bytePos >= this.dataEnd && (this.bytePos != this.dataEnd || this.bitPos != 0)) {
                    valid = false;
                }
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }
        Preconditions.checkState(valid);
    }
}
