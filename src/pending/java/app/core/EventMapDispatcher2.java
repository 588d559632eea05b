/*
 * Forwards each lifecycle callback to every entry of a map. For each key/value pair it builds an
 * ads_mobile_sdk.bf from a callback-specific byte code, the value and the key. It wraps that in a
 * SuspendDelegate and launches it as a separate coroutine in the shared scope. Callbacks return
 * without waiting for the coroutines they start.
 */
package app.core;

import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EventMapDispatcher2 extends AbstractRequestTask2 implements LifecycleCallbacks3 {
    /**
     * Code 9. With an empty map nothing is launched; with three entries, three coroutines are
     * launched, one per key.
     */
    @Override
    public final void onCreate() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.collector).entrySet()) {
            // Keys must be Strings, otherwise this cast throws ClassCastException mid-loop, after
            // coroutines for earlier entries have already been launched.
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            // The scope is read and cast again for each entry, and it must be a CoroutineScope.
            CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
            ads_mobile_sdk.bf lifecycleEvent = new ads_mobile_sdk.bf((byte) 9, value, str, null);
            // Null check: a null scope throws NullPointerException here, before the launch for
            // this entry.
            coroutineScopeProvider.getClass();
            // Every callback in this class passes the same null and kind 1 here; only the bf code
            // differs between them.
            SuspendDelegate suspendDelegate = new SuspendDelegate(lifecycleEvent, null, (byte) 1);
            // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own
            // context, and DEFAULT start schedules it at once. The returned Job is dropped, so
            // nothing here waits for it or cancels it.
            BuildersKt.launch(coroutineScopeProvider, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendDelegate);
        }
    }

    /**
     * Code 12; otherwise the same per-entry loop as onCreate.
     */
    @Override
    public final void onStart() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.collector).entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
            ads_mobile_sdk.bf lifecycleEvent = new ads_mobile_sdk.bf((byte) 12, value, str, null);
            coroutineScopeProvider.getClass();
            SuspendDelegate suspendDelegate = new SuspendDelegate(lifecycleEvent, null, (byte) 1);
            BuildersKt.launch(coroutineScopeProvider, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendDelegate);
        }
    }

    /**
     * Code 6; same per-entry launch as onCreate.
     */
    @Override
    public final void onRestart() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.collector).entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
            ads_mobile_sdk.bf lifecycleEvent = new ads_mobile_sdk.bf((byte) 6, value, str, null);
            coroutineScopeProvider.getClass();
            SuspendDelegate suspendDelegate = new SuspendDelegate(lifecycleEvent, null, (byte) 1);
            BuildersKt.launch(coroutineScopeProvider, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendDelegate);
        }
    }

    /**
     * Code 2; same per-entry launch as onCreate.
     */
    @Override
    public final void onSaveState() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.collector).entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
            ads_mobile_sdk.bf lifecycleEvent = new ads_mobile_sdk.bf((byte) 2, value, str, null);
            coroutineScopeProvider.getClass();
            SuspendDelegate suspendDelegate = new SuspendDelegate(lifecycleEvent, null, (byte) 1);
            BuildersKt.launch(coroutineScopeProvider, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendDelegate);
        }
    }

    /**
     * Code 3. The coroutines are launched into the scope as it stands, so if that scope is already
     * cancelled they may never run.
     */
    @Override
    public final void onDestroy() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.collector).entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
            ads_mobile_sdk.bf lifecycleEvent = new ads_mobile_sdk.bf((byte) 3, value, str, null);
            coroutineScopeProvider.getClass();
            SuspendDelegate suspendDelegate = new SuspendDelegate(lifecycleEvent, null, (byte) 1);
            BuildersKt.launch(coroutineScopeProvider, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendDelegate);
        }
    }

    /**
     * Code 4; same per-entry launch as onCreate.
     */
    @Override
    public final void onPause() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.collector).entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
            ads_mobile_sdk.bf lifecycleEvent = new ads_mobile_sdk.bf((byte) 4, value, str, null);
            coroutineScopeProvider.getClass();
            SuspendDelegate suspendDelegate = new SuspendDelegate(lifecycleEvent, null, (byte) 1);
            BuildersKt.launch(coroutineScopeProvider, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendDelegate);
        }
    }

    /**
     * Code 7; same per-entry launch as onCreate.
     */
    @Override
    public final void onResume() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.collector).entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
            ads_mobile_sdk.bf lifecycleEvent = new ads_mobile_sdk.bf((byte) 7, value, str, null);
            coroutineScopeProvider.getClass();
            SuspendDelegate suspendDelegate = new SuspendDelegate(lifecycleEvent, null, (byte) 1);
            BuildersKt.launch(coroutineScopeProvider, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendDelegate);
        }
    }

    /**
     * Code 11; same per-entry launch as onCreate.
     */
    @Override
    public final void onStop() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.collector).entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
            ads_mobile_sdk.bf lifecycleEvent = new ads_mobile_sdk.bf((byte) 11, value, str, null);
            coroutineScopeProvider.getClass();
            SuspendDelegate suspendDelegate = new SuspendDelegate(lifecycleEvent, null, (byte) 1);
            BuildersKt.launch(coroutineScopeProvider, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendDelegate);
        }
    }

    /**
     * Both arguments go straight to the superclass; the callbacks read the map as this.collector
     * and the scope as this.scope.
     */
    public EventMapDispatcher2(CoroutineScope coroutineScopeProvider, Map map) {
        super(coroutineScopeProvider, map);
    }
}
