/*
 * Static UTF-8 helpers: encodedLength counts the bytes a string needs, and decodeUtf8 packs the
 * bytes of an unfinished sequence into one int through the partialUtf8 helpers, which return -1
 * when a byte is out of range.
 */
package app.core;

public abstract class Utf8Utils {
    public static final MediaUtils2 PROCESSOR =
            (UnsafeFallbackLogger.UNSAFE_AVAILABLE && UnsafeFallbackLogger.ARRAY_ACCESS_AVAILABLE && !EnvironmentDetector.isNativeMemoryAvailable()) ?
                    new MediaUtils2((byte) 1) : new MediaUtils2((byte) 0);

    //
    // 公开：合并不完整的2字节UTF-8序列状态
    //
    public static int partialUtf8Two(int b1, int b2) {
        // Bytes are signed, so the checks compare negative values; on success b2 lands in bits 8
        // and up, XORed with the sign-extended b1.
        if (b1 > -12 || b2 > -65) {
            return -1;
        }

        return b1 ^ (b2 << 8);
    }

    //
    // 公开：合并不完整的3字节UTF-8序列状态
    //
    public static int partialUtf8Three(int b1, int b2, int b3) {
        if (b1 > -12 || b2 > -65 || b3 > -65) {
            return -1;
        }
        return b1 ^ (b2 << 8) ^ (b3 << 16);
    }

    //
    // 公开：获取字符串UTF-8编码后所需的字节数
    //
    public static int encodedLength(String input) {

        int inputLength = input.length();
        int charIndex = 0;
        // Skips the ASCII prefix; each of those chars needs one byte, which starting the count at
        // the string length already covers.
        for (; charIndex < inputLength && input.charAt(charIndex) < '\u0080'; charIndex = charIndex + 1) {
            ;
        }
        int utf8ByteCount = inputLength;
        while (charIndex < inputLength) {
            char currentChar = input.charAt(charIndex);
            if (currentChar < '\u0800') {
                // Adds one byte when the char is above 127, because 127 minus it is then negative
                // and the shift keeps only the sign bit; a char at 233 counts 2 bytes.
                utf8ByteCount = utf8ByteCount + ((127 - currentChar) >>> 31);
                charIndex = charIndex + 1;
            } else {
                int length = input.length();
                int currentByteCount = 0;
                for (; charIndex < length; charIndex = charIndex + 1) {
                    char c = input.charAt(charIndex);
                    if (c < '\u0800') {
                        currentByteCount = currentByteCount + ((127 - c) >>> 31);
                        continue;
                    }
                    // Chars from 0x800 up add two. A valid surrogate pair adds two for its high
                    // half and skips its low half, giving four bytes, while a lone surrogate
                    // throws.
                    currentByteCount += 2;
                    if ('\ud800' <= c && c <= '\udfff') {
                        if (Character.codePointAt(input, charIndex) < 65536) {
                            throw new com.google.protobuf.Utf8.UnpairedSurrogateException(charIndex, length);
                        } else {
                            charIndex = charIndex + 1;
                        }
                    }
                }
                utf8ByteCount = currentByteCount + utf8ByteCount;
                break;
            }
        }
        // A sum below the length means the int overflowed; it is reported with 2^32 added back,
        // and 0 is returned.
        if (utf8ByteCount >= inputLength) {
            return utf8ByteCount;
        }
        // 字节数溢出时上报
        ErrorReporter.reportError(utf8ByteCount + 4294967296L);
        return 0;
    }

    public static int decodeUtf8(byte[] data, int start, int end) {
        // start must be at least 1, since the byte before it is the lead byte; remaining then
        // picks the helper that combines the rest.
        byte firstByte = data[start - 1];
        int remaining = end - start;

        if (remaining == 0) {
            return (firstByte > -12)
                    ? -1
                    : firstByte;
        }

        switch (remaining) {
            case 1:
                return partialUtf8Two(firstByte, data[start]);
            case 2:
                return partialUtf8Three(firstByte, data[start], data[start + 1]);
            default:
                Result.error();
                return 0;
        }
    }
}
