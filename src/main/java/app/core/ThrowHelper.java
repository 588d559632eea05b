/*
 * Static helpers that each build and throw one exception, so a caller can fail with a single call.
 * None returns normally, despite the void return types. Checked exceptions are thrown and caught
 * in a local try block, then passed to rethrow, which lets them escape without a throws clause.
 */
package app.core;

import ads_mobile_sdk.yi1;
import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class ThrowHelper {
    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void throwAdsError(String message) {
        try {
            // The catch receives exactly this throwable and hands it to rethrow, so callers see it
            // unwrapped.
            throw new yi1(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwArrayIndex(String format, Object[] args) {
        throw new ArrayIndexOutOfBoundsException(String.format(format, args));
    }

    public static void throwAssertion(String message, Throwable cause) {
        throw new AssertionError(message, cause);
    }

    /**
     * Unlike the try-and-rethrow helpers, this one declares CheckedFailure and throws it directly.
     */
    public static void throwChecked() throws CheckedFailure {
        throw new CheckedFailure();
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwCodedException(String message) {
        try {
            throw new zzaeh(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwEmptyState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalArgument(int capacity, long value, Object prefix) {
        // capacity only sizes the builder. The message is prefix followed by value, so "bad: " and
        // 7 give "bad: 7".
        throw new IllegalArgumentException(new StringBuilder(capacity).append(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentCause(Throwable cause) {
        throw new IllegalArgumentException(cause);
    }

    public static void throwIllegalArgumentMessage(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentMixed(int capacity, Object first, int second, Object third, int fourth) {
        // The four parts are appended with no separators.
        throw new IllegalArgumentException(new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalState(Object message) {
        // message must be non-null, because toString is called on it.
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalStateConcat(Object first, Object second) {
        // String concatenation turns null parts into "null".
        throw new IllegalStateException("" + first + second);
    }

    public static void throwIllegalStateWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwInvalidWireType() {
        try {
            throw new zzaeg("Protocol message tag had invalid wire type.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwIoException(int value, String prefix) {
        try {
            // The message is prefix followed by value. The IOException leaves through rethrow
            // without a throws clause.
            throw new IOException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwLengthTooLargeBuilder(int capacity, int length) {
        throw new IllegalArgumentException(new StringBuilder(capacity).append("Length too large: ").append(length).toString());
    }

    public static void throwLengthTooLargeConcat(int length, int limit) {
        // length and limit are joined with no separator, so 10 and 5 give "Length too large: 105".
        throw new IllegalArgumentException("Length too large: " + length + limit);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }

    public static void throwParameterMismatch(int expected, int found, Object first, Object second) {
        // For example, first "f", second ": ", expected 2 and found 3 give "f: 2 parameters found
        // 3".
        throw new IllegalArgumentException("" + first + second + expected + " parameters found " + found);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwSecurity(String message) {
        throw new SecurityException(message);
    }

    public static void throwSecurityFailure(String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwAdException() {
        throw new AdException();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
