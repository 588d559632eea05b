/*
 * For each received bundle, starts one coroutine per map entry on the inherited scope, each handed
 * the entry's key, its value and the bundle, and returns Unit without waiting for any of them.
 */
package app.core;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MapEntryBundleAction extends AbstractRequestTask2 implements BundleCallback {
    @Override
    public final Object onBundleReceived(final Bundle bundle, final Continuation continuation) {
        // The inherited collector must be a Map with String keys and scope must be a
        // CoroutineScope, or the casts throw; an empty map launches nothing.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) collector).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            CoroutineScope taskScope = (CoroutineScope) scope;
            MultiTaskCoroutine task = new MultiTaskCoroutine(key, value, null, bundle, (byte) 20);
            TaskBlock block = new TaskBlock(task, null, (byte) 1);
            BuildersKt.launch(taskScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
        return Unit.INSTANCE;
    }

    public MapEntryBundleAction(CoroutineScope scope, Map map) {
        super(scope, map);
    }
}
