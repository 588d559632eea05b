package app.core;

// Outlined null checks of data-class constructors and copy methods. Each getClass call throws
// NullPointerException on a null argument; the checks run in order, so the first null argument is
// the one that fails.
public abstract class NullChecks {

    public static void checkNotNull(Object first, Object second, Object third, Object fourth, Object fifth) {
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
        fifth.getClass();
    }

    public static void checkAllNotNull(Object first, Object second, Object third, Object fourth, Object fifth) {
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
        fifth.getClass();
    }

    public static void requireAllNonNull(Object first, Object second, Object third, Object fourth, Object fifth) {
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
        fifth.getClass();
    }

    /** Throws NullPointerException with the given message. */
    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
