package app.core;

import kotlin.NoWhenBranchMatchedException;

// Outlined throws. Every member throws; callers follow each call with an unreachable return.
public abstract class ErrorReporter2 {

    /**
     * The else branch of an exhaustive when.
     */
    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * An unsupported call, such as a super call with default arguments.
     */
    public static void report(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void error(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
