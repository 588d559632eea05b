/*
 * Holds Base64 encoding options and computes the encoded length for a given input size. Padding
 * and line separation cannot both be enabled; the constructor fails on that combination.
 */
package app.core;

public class Base64Encoder {
    public static final kotlin.io.encoding.Base64.Default Default = new kotlin.io.encoding.Base64.Default(false, false, -1);
    public static final byte[] CRLF = {13, 10};
    public final boolean padding;
    public final boolean lineSeparation;
    public final int lineLength;
    public final int unitsPerLine;

    static {
        new Base64Encoder(true, false, -1);
        new Base64Encoder(false, true, 76);
        new Base64Encoder(false, true, 64);
    }

    public Base64Encoder(boolean padding, boolean lineSeparation, int lineLength) {
        this.padding = padding;
        this.lineSeparation = lineSeparation;
        this.lineLength = lineLength;
        if (padding && lineSeparation) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
        // Integer division gives four-character units per line, so 76 gives 19 and -1 gives 0.
        this.unitsPerLine = lineLength / 4;
    }

    public final int encodedSizeFor(int n) {
        // Each started 3-byte group costs four characters: n = 10 gives 3*4 = 12, plus 4 for the
        // leftover byte, 16.
        int v = n / 3 * 4;
        if (n % 3 != 0) {
            v += 4;
        }
        // A negative size means the int arithmetic overflowed, which fails with "Input is too
        // big"; the same check repeats after separators are added.
        if (v >= 0) {
            if (this.lineSeparation) {
                // Line breaks two characters long, matching CRLF, are added to the size according
                // to lineLength.
                v = HashUtils.sizeWithSeparators(v - 1, this.lineLength, 2, v);
            }
            if (v >= 0) {
                return v;
            }
            Requirements.fail("Input is too big");
        } else {
            Requirements.fail("Input is too big");
        }
        return 0;
    }
}
