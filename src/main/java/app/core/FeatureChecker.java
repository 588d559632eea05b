package app.core;

// Outlined hash step of data-class hashCode bodies for object fields, in the order of HashUtil:
// (field hash + running hash) * multiplier. The field must not be null.
public abstract class FeatureChecker {

    public static int combineHash(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
