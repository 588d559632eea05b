package app.core;

// Outlined argument checks. Each getClass call throws NullPointerException on a null argument;
// the checks run in order, so the first null argument is the one that fails.
public abstract class ArgumentChecks {

    public static void checkNotNull(String first, String second, String third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    public static void checkAll(String first, String second, String third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    public static void checkAllNotNull(String first, String second, String third, String fourth, String fifth) {
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
        fifth.getClass();
    }

    /**
     * (-1, "count must be non-negative, but was ") throws with "count must be non-negative, but
     * was -1".
     */
    public static void throwIllegalArgument(int value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
