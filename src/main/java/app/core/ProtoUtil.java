package app.core;

/**
 * Helpers for enums held as plain ints: a value is its ordinal plus one, so 0 stays free for null.
 * Callers switch on the ordinal these return and size switch maps from the value arrays.
 */
public abstract class ProtoUtil {

    /** Ordinal of the enum value v. */
    public static int ordinalOf(int v) {
        return v - 1;
    }

    /** Ordinal of an iterator state value (1 ready, 2 not ready, 3 done, 4 failed). */
    public static int nextStep(int state) {
        return state - 1;
    }

    /** Hash of an enum value held as an int. */
    public static int enumHash(int v) {
        return v - 1;
    }

    /** Hash of a precision type held as an int. */
    public static int describePrecision(int v) {
        return v - 1;
    }

    /** The values of an enum with count constants: 1 to count. */
    public static int[] valuesFor(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The values of an enum with count constants: 1 to count. */
    public static int[] enumValues(int count) {
        return valuesFor(count);
    }
}
