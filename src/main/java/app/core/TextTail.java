package app.core;

import java.util.List;

// Outlined toString step.
public abstract class TextTail {

    public static String append(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }
}
