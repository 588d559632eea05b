/*
 * Runs a Kotlin coroutine body that trims a SnapshotStateMap keyed by page index to a window of 50
 * indices on each side of the current index, clamped to 0 and to the list's last index. The
 * variant byte in fourth is carried through create, and both branches of invokeSuspend apply the
 * same pruning. invoke builds a fresh instance via create and calls invokeSuspend directly; that
 * body has no suspension point, so the work completes before invoke returns Unit.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Removes map entries whose page index is more than 50 away from the current one. */
public final class VisiblePagePruner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only its size and emptiness are read; they bound the upper edge of the window.
     */
    public final List first;
    /**
     * Current index, read again for each key; a key equal to it is always kept.
     */
    public final MutableIntState second;
    /**
     * Keys must be numbers, since each one is cast to Number.
     */
    public final SnapshotStateMap third;
    /**
     * Variant selector: 0 picks the first branch, any other value the second, and create turns any
     * non-zero value into 1.
     */
    public final byte fourth;

    /**
     * Argument order differs from field order; arity 2 matches Function2's scope and continuation
     * parameters.
     */
    public VisiblePagePruner(List list, SnapshotStateMap snapshotStateMap, MutableIntState mutableIntState, kotlin.coroutines.Continuation continuation, byte b) {
        super(2, continuation);
        this.fourth = b;
        this.first = list;
        this.third = snapshotStateMap;
        this.second = mutableIntState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each new instance shares the same list, map and index state, so pruning acts on the
        // caller's objects.
        switch (this.fourth) {
            case 0:
                SnapshotStateMap snapshotStateMap = this.third;
                MutableIntState mutableIntState = this.second;
                return new VisiblePagePruner(this.first, snapshotStateMap, mutableIntState, continuation, (byte) 0);
            default:
                MutableIntState mutableIntState2 = this.second;
                SnapshotStateMap snapshotStateMap2 = this.third;
                return new VisiblePagePruner(this.first, snapshotStateMap2, mutableIntState2, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // The scope is passed to create only to satisfy the signature; the new instance does not
        // keep it.
        kotlinx.coroutines.CoroutineScope coroutineScopeProvider = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.fourth) {
            case 0:
                ((VisiblePagePruner) create(coroutineScopeProvider, continuation)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((VisiblePagePruner) create(coroutineScopeProvider, continuation)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        SnapshotStateMap snapshotStateMap = this.third;
        List list = this.first;
        MutableIntState mutableIntState = this.second;
        switch (this.fourth) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure.
                kotlin.ResultKt.throwOnFailure(obj);
                // With an empty list nothing is pruned, even when the map holds entries.
                if (!list.isEmpty()) {
                    // Example: current 30 with 60 items gives a window of 0 to 59, so key 75 is
                    // removed and key 12 stays.
                    int intValue = mutableIntState.getIntValue() - 50;
                    if (intValue < 0) {
                        intValue = 0;
                    }
                    int intValue2 = mutableIntState.getIntValue() + 50;
                    // If the current index lies past the list the bounds cross: current 120 with
                    // 60 items gives 70 to 59, so every key but 120 is removed.
                    int size = list.size() - 1;
                    if (intValue2 > size) {
                        intValue2 = size;
                    }
                    Iterable iterable = snapshotStateMap.keySet();
                    // Keys are collected first and removed afterwards, so the key view is not
                    // changed while being iterated.
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        int intValue3 = ((Number) next).intValue();
                        if (intValue3 != mutableIntState.getIntValue() && (intValue3 < intValue || intValue3 > intValue2)) {
                            arrayList.add(next);
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            // The key is re-boxed as Integer so removal matches Integer keys.
                            snapshotStateMap.remove(new Integer(((Number) it2.next()).intValue()));
                        }
                    }
                }
                return unitValue;
            default:
                // Same pruning as variant 0, with identical bounds and the same kept current
                // index.
                kotlin.ResultKt.throwOnFailure(obj);
                if (!list.isEmpty()) {
                    int intValue4 = mutableIntState.getIntValue() - 50;
                    if (intValue4 < 0) {
                        intValue4 = 0;
                    }
                    int intValue5 = mutableIntState.getIntValue() + 50;
                    int size2 = list.size() - 1;
                    if (intValue5 > size2) {
                        intValue5 = size2;
                    }
                    Iterable iterable2 = snapshotStateMap.keySet();
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it3 = iterable2.iterator();
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        int intValue6 = ((Number) next2).intValue();
                        if (intValue6 != mutableIntState.getIntValue() && (intValue6 < intValue4 || intValue6 > intValue5)) {
                            arrayList2.add(next2);
                        }
                    }
                    if (!arrayList2.isEmpty()) {
                        Iterator it4 = arrayList2.iterator();
                        while (it4.hasNext()) {
                            snapshotStateMap.remove(new Integer(((Number) it4.next()).intValue()));
                        }
                        arrayList2.size();
                    }
                }
                return unitValue;
        }
    }
}
