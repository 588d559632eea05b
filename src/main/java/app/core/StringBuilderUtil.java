package app.core;

import java.util.List;

// Outlined toString step.
public abstract class StringBuilderUtil {

    public static String appendAndClose(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }
}
