/*
 * For each name-value entry in the map held by the base class, each dispatch method builds an
 * EventPayload from the entry's name and value and launches a PayloadLaunchBlock for it in the
 * base class's coroutine scope. The three methods differ only in the byte passed to EventPayload
 * (13, 9 or 10) and in that dispatchPrimary returns Unit. Launches are fire-and-forget: the
 * returned jobs are neither awaited nor kept, and the continuation parameter is never read.
 */
package app.core;

import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class EventMapDispatcher extends AbstractRequestTask2 implements DispatchHandler {
    @Override
    public final Object dispatchPrimary(Continuation now) {
        // collector and scope are inherited fields cast to Map and CoroutineScope; an empty map
        // launches nothing, and iteration follows the map's own entry order.
        for (final Map.Entry element : (Set<Map.Entry>) ((Map) collector).entrySet()) {
            String name = (String) element.getKey();
            Object value = element.getValue();
            CoroutineScope co = (CoroutineScope) scope;
            ads_mobile_sdk.EventPayload payload = new ads_mobile_sdk.EventPayload((byte) 13, value, name, null);
            PayloadLaunchBlock block = new PayloadLaunchBlock(payload, null, (byte) 1);
            // An empty extra context means the scope's own dispatcher and job apply; DEFAULT start
            // schedules the block at once, so the coroutines may run in any order relative to the
            // loop.
            kotlinx.coroutines.BuildersKt.launch(co, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void dispatchSecondary(Continuation now) {
        for (final Map.Entry element : (Set<Map.Entry>) ((Map) collector).entrySet()) {
            String name = (String) element.getKey();
            Object value = element.getValue();
            CoroutineScope co = (CoroutineScope) scope;
            // Same loop as dispatchPrimary, with byte 9.
            ads_mobile_sdk.EventPayload payload = new ads_mobile_sdk.EventPayload((byte) 9, value, name, null);
            PayloadLaunchBlock block = new PayloadLaunchBlock(payload, null, (byte) 1);
            kotlinx.coroutines.BuildersKt.launch(co, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }
    }

    @Override
    public final void dispatchTertiary(Continuation f) {
        for (final Map.Entry element : (Set<Map.Entry>) ((Map) collector).entrySet()) {
            String name = (String) element.getKey();
            Object value = element.getValue();
            CoroutineScope co = (CoroutineScope) scope;
            // Same loop again, with byte 10.
            ads_mobile_sdk.EventPayload payload = new ads_mobile_sdk.EventPayload((byte) 10, value, name, null);
            PayloadLaunchBlock block = new PayloadLaunchBlock(payload, null, (byte) 1);
            kotlinx.coroutines.BuildersKt.launch(co, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }
    }

    /**
     * Both arguments go to the base class unchanged.
     */
    public EventMapDispatcher(CoroutineScope coroutineScopeProvider, Map map) {
        super(coroutineScopeProvider, map);
    }
}
