/*
 * Builds the body of a lazy list: one entry per element of the group's item list, with content
 * types supplied by a ListGetter and each entry composed by ItemsIndexedContent6. Every captured
 * flag, state holder, callback and requester list is forwarded unchanged, so all entries share the
 * same focus states and listeners.
 */
package app.core;

import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyListBuilder3 implements Function1 {
    public final ItemGroupC group;
    public final boolean enabled;
    public final int lineCount;
    public final boolean showEmpty;
    public final MutableIntState lineIndexState;
    public final MutableIntState focusIndexState;
    public final Function0 stateFactory;
    public final Function1 onFocus;
    public final MutableState focusState;
    public final List focusRequesters;
    public final Function1 onKey;
    public final Set keys;

    public LazyListBuilder3(ItemGroupC group, boolean enabled, int lineCount, boolean showEmpty, MutableIntState lineIndexState, MutableIntState focusIndexState, Function0 stateFactory, Function1 onFocus, MutableState focusState, List focusRequesters, Function1 onKey, Set keys) {
        this.group = group;
        this.enabled = enabled;
        this.lineCount = lineCount;
        this.showEmpty = showEmpty;
        this.lineIndexState = lineIndexState;
        this.focusIndexState = focusIndexState;
        this.stateFactory = stateFactory;
        this.onFocus = onFocus;
        this.focusState = focusState;
        this.focusRequesters = focusRequesters;
        this.onKey = onKey;
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope prefetchInfoRetriever = (LazyListScope) scopeArg;
        ArrayList items = this.group.items;
        // The item count is taken once here, so items added to the list later are not declared
        // until this builder runs again, even though the same list object is passed on to the
        // content lambda.
        int length = items.size();
        Function1 contentTypeProvider = new ListGetter(items, (byte) 10);
        // A null key leaves the lazy list keying entries by position; the content is wrapped as a
        // composable lambda with a fixed key and tracking enabled.
        prefetchInfoRetriever.items(length, null, contentTypeProvider, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ItemsIndexedContent6(items, this.enabled, this.lineCount, this.showEmpty, this.lineIndexState, this.focusIndexState, this.stateFactory, this.onFocus, this.focusState, this.focusRequesters, this.onKey, this.keys)));
        return Unit.INSTANCE;
    }
}
