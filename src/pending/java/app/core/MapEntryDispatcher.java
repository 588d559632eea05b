/*
 * Fans out calls to every entry of a pending-task map, launching the work in a coroutine scope;
 * both the map and the scope come from AbstractRequestTask2. Each method walks pendingTasks and
 * builds a task from each entry's String key and value. Four methods wrap a MultiTaskCoroutine or
 * an ha in a SuspendDelegate, tagged with a different byte, and launch it in the stored scope.
 * None of the methods suspends.
 */
package app.core;

import ads_mobile_sdk.d33;
import ads_mobile_sdk.ha;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.Iterator;
import java.util.Map;

/**
 * Each dispatch launches one coroutine per entry of pendingTasks in the given scope. It returns at
 * once without waiting for them. An empty map launches nothing.
 */
public final class MapEntryDispatcher extends AbstractRequestTask2 implements Dispatcher3 {
    /**
     * Both arguments go to AbstractRequestTask2, whose scope and pendingTasks fields every method
     * below reads.
     */
    public MapEntryDispatcher(CoroutineScope coroutineScope, Map map) {
        super(coroutineScope, map);
    }

    /**
     * The entry key, the entry value and the map are handed to a coroutine. The byte tag selects
     * the operation.
     */
    @Override // app.core.Dispatcher3
    public final Object dispatchMapEntries(Map map, Continuation continuation) {
        // The map parameter is not iterated; pendingTasks supplies the entries, and the parameter
        // is passed whole to each coroutine. Keys are cast to String, so a non-String key throws
        // ClassCastException mid-loop, after earlier entries have already been launched.
        Iterator it = ((Map) this.pendingTasks).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // The Job returned by launch is dropped, so this method cannot join or cancel what it
            // starts.
            BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDelegate(new MultiTaskCoroutine((String) entry.getKey(), entry.getValue(), null, map, (byte) 14), null, (byte) 1));
        }
        // Returning Unit directly means the caller resumes before any launched coroutine has run
        // to completion.
        return Unit.INSTANCE;
    }

    @Override // app.core.Dispatcher3
    public final Object dispatchFocusEvent(SavedStateHolder savedStateHolder, Continuation continuation) {
        Iterator it = ((Map) this.pendingTasks).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Same fan-out as dispatchMapEntries, with the holder as payload and tag 17.
            BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDelegate(new MultiTaskCoroutine((String) entry.getKey(), entry.getValue(), null, savedStateHolder, (byte) 17), null, (byte) 1));
        }
        return Unit.INSTANCE;
    }

    @Override // app.core.Dispatcher3
    public final Object dispatchAdEvent(d33 event, Continuation continuation) {
        Iterator it = ((Map) this.pendingTasks).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Same fan-out, with the d33 event as payload and tag 12.
            BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDelegate(new MultiTaskCoroutine((String) entry.getKey(), entry.getValue(), null, event, (byte) 12), null, (byte) 1));
        }
        return Unit.INSTANCE;
    }

    @Override // app.core.Dispatcher3
    public final Object dispatchFromMap(Continuation continuation) {
        Iterator it = ((Map) this.pendingTasks).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // No payload here: ha takes the tag first and the value before the key, unlike
            // MultiTaskCoroutine.
            BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDelegate(new ha((byte) 12, entry.getValue(), (String) entry.getKey(), null), null, (byte) 1));
        }
        return Unit.INSTANCE;
    }

    @Override // app.core.Dispatcher3
    public final void flush() {
        Iterator it = ((Map) this.pendingTasks).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Same loop as dispatchFromMap but tag 15, and as a plain void method it needs no
            // continuation.
            BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDelegate(new ha((byte) 15, entry.getValue(), (String) entry.getKey(), null), null, (byte) 1));
        }
    }
}
