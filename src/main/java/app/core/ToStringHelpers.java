package app.core;

// Outlined toString step.
public abstract class ToStringHelpers {

    public static StringBuilder startWithFloats(String prefix, float first, String label, float second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }
}
