package app.core;

// Outlined toString step.
public abstract class StringBuilderTails {

    public static String appendLast(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
