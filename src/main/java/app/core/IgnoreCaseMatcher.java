/*
 * A Predicate that accepts a String equal to the stored string, ignoring case. A non-String input
 * throws ClassCastException.
 */
package app.core;

import java.util.function.Predicate;

public final class IgnoreCaseMatcher implements Predicate {
    public final String expected;

    public IgnoreCaseMatcher(String str) {
        this.expected = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        String str = this.expected;
        return ((String) obj).equalsIgnoreCase(str);
    }
}
