/*
 * Guava CharMatcher with two modes set by the constructor. Kind 0 matches any character in a
 * sorted array, and kind 1 matches whatever a wrapped matcher rejects. The apply, negate, matches
 * and toString methods each switch on kind.
 */
package app.core;

import com.google.common.base.CharMatcher;
import java.util.Arrays;

public class CharSetMatcher extends CharMatcher {
    public final byte kind;
    public final Object operand;

    /**
     * Sorting lets matches use binary search. For "cab" the array becomes a,b,c and 'b' is found
     * at index 1, while an empty string matches nothing.
     */
    public CharSetMatcher(String characters) {
        this.kind = 0;
        this.operand = characters.toString().toCharArray();
        Arrays.sort((char[]) this.operand);
    }

    public CharSetMatcher(CharMatcher inverted) {
        this.kind = 1;
        this.operand = inverted;
    }

    /**
     * Kind 1 returns the wrapped matcher itself, so negating twice gives back the original object
     * rather than a new wrapper.
     */
    @Override
    public CharMatcher negate() {
        switch (this.kind) {
            case 1:
                return (CharMatcher) this.operand;
            default:
                return super.negate();
        }
    }

    /**
     * Both kinds delegate to matches(char); a null argument throws when it is unboxed.
     */
    @Override
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return matches((Character) obj);
            default:
                return matches((Character) obj);
        }
    }

    @Override
    public final boolean matches(char c) {
        switch (this.kind) {
            case 0:
                return Arrays.binarySearch((char[]) this.operand, c) >= 0;
            default:
                return !((CharMatcher) this.operand).matches(c);
        }
    }

    /**
     * Kind 0 prints the characters in sorted order, so "cab" shows as abc, with each character
     * passed through escapeChar.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("CharMatcher.anyOf(\"");
                for (char c : (char[]) this.operand) {
                    sb.append(CharLiteralFormat.escapeChar(c));
                }
                sb.append("\")");
                return sb.toString();
            default:
                return ((CharMatcher) this.operand) + ".negate()";
        }
    }
}
