/*
 * Holds a shared MutableStateFlow that starts at null, plus a read-only StateFlow view of that
 * same flow.
 */
package app.core;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class Defaults3 {
    public static final MutableStateFlow defaultState = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow defaultFlow = FlowKt.asStateFlow(Defaults3.defaultState);
}
