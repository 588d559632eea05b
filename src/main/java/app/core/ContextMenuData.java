package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Groups a menu's state, actions, executor and label. The action list is kept by reference, so
 * later changes to it show through.
 */
public final class ContextMenuData {
    public final com.google.android.datatransport.runtime.firebase.transport.TimeWindow state;
    public final List actions;
    public final com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics executor;
    public final String label;

    public static final int NO_OFFSET = 0;

    static {
        // The wrapped list is built and discarded.
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ContextMenuData(com.google.android.datatransport.runtime.firebase.transport.TimeWindow state, List source, com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics executor, String label) {
        this.state = state;
        this.actions = source;
        this.executor = executor;
        this.label = label;
    }
}
