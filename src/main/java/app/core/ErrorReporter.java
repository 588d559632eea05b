package app.core;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

// Outlined throws. Every member throws; callers follow each call with an unreachable return.
// (Not the start-up/crash reporter, which is core.ErrorReporter.)
public abstract class ErrorReporter {

    /**
     * The else branch of an exhaustive when.
     */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportError() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnknown() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnknownType() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unmatchedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedState() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failUnknownCase() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logUnknownValue() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * next() past the end of an iterator.
     */
    public static void failNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noMoreElements() {
        throw new NoSuchElementException();
    }

    public static void reportEndOfData() {
        throw new NoSuchElementException();
    }

    public static void reportNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * A failed require: IllegalArgumentException with the message.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * A failed check or error(): IllegalStateException with the message.
     */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * An encoded length that does not fit in an int.
     */
    public static void reportError(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }

    /**
     * Rethrows wrapped, as a host call that failed after the failure was sent back.
     */
    public static void report(RuntimeException exception) {
        throw new RuntimeException(exception);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
