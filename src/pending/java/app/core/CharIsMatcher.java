/*
 * Guava CharMatcher that tests a char against one fixed character, either for equality or for
 * inequality, and can produce its own negation and a readable description.
 */
package app.core;

import com.google.common.base.CharMatcher;
public final class CharIsMatcher extends com.google.common.base.CharMatcher.FastMatcher {
    // 0 matches the character, any other value matches everything else.
    public final byte variant;
    public final char character;

    @Override
    public final CharMatcher negate() {
        // Negation keeps the character and swaps the variant, so is('a') becomes isNot('a'), and
        // negating that again gives is('a') back; any nonzero variant negates to 0.
        switch (this.variant) {
            case 0:
                return new CharIsMatcher(this.character, (byte) 1);
            default:
                return new CharIsMatcher(this.character, (byte) 0);
        }
    }

    @Override
    public final boolean matchChar(char c) {
        switch (this.variant) {
            case 0:
                return c == this.character;
            default:
                return c != this.character;
        }
    }

    @Override
    public final String toString() {
        byte b = this.variant;
        char c = this.character;
        // The text mirrors the Guava factory call that would build an equivalent matcher, with the
        // character passed through CharLiteralFormat.escape before it is quoted.
        switch (b) {
            case 0:
                String escapeChar = CharLiteralFormat.escape(c);
                return "CharMatcher.is('" + escapeChar + "')";
            default:
                String escapeChar2 = CharLiteralFormat.escape(c);
                return "CharMatcher.isNot('" + escapeChar2 + "')";
        }
    }

    public CharIsMatcher(char c, byte b) {
        this.variant = b;
        this.character = c;
    }
}
