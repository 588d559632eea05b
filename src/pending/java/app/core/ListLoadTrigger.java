/*
 * Callback that starts a list load when given a LoadEvent. It stops early if a load is already
 * pending, or if there is no cursor and the list already holds enough items. The states it holds
 * are shared with the composition. It reads only cursor, items and pending itself. It passes all
 * of them, along with the provider and context, to the Container14 task it launches in the given
 * scope.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ListLoadTrigger implements Function1 {
    public final CoroutineScope scope;
    public final MutableState cursor;
    public final MutableState items;
    public final MutableState pending;
    public final AppServiceProvider provider;
    public final Context context;
    public final MutableState loading;
    public final MutableState selection;
    public final MutableState retryState;

    public ListLoadTrigger(CoroutineScope scope, MutableState mutableState, MutableState mutableState2,
            MutableState mutableState3, AppServiceProvider appServiceProvider, Context context,
            MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.scope = scope;
        this.cursor = mutableState;
        this.items = mutableState2;
        this.pending = mutableState3;
        this.provider = appServiceProvider;
        this.context = context;
        this.loading = mutableState4;
        this.selection = mutableState5;
        this.retryState = mutableState6;
    }

    @Override // Function1
    public final Object invoke(final Object obj) {
        // The argument must be a LoadEvent, or the cast throws ClassCastException.
        LoadEvent event = (LoadEvent) obj;
        Long l = (Long) this.cursor.getValue();
        boolean z = true;
        // Without a cursor, loading stops once six items are present
        if (l == null && ((List) this.items.getValue()).size() >= 6) {
            z = false;
        }
        // A true pending flag returns early, so an event that arrives during a load launches
        // nothing; this method reads pending but never sets it.
        if (((Boolean) this.pending.getValue()).booleanValue() || !z) {
            return Unit.INSTANCE;
        }
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Container14(this.provider, event, l, this.context, this.pending, this.items, this.loading, this.selection, this.cursor, this.retryState, null));
        return Unit.INSTANCE;
    }
}
