/*
 * Combines a group of Guava futures into one future of their results, kept in input order. The
 * constructor reserves one null slot per future before init() starts tracking them.
 * handleOneCompleted puts each result, wrapped in a ValueHolder, at its index. handleAllCompleted
 * then unwraps them into an unmodifiable list that completes this future.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.common.collect.Lists;

public final class ListAggregateFuture extends com.google.common.util.concurrent.AggregateFuture {
    public List values;

    public ListAggregateFuture(com.google.common.collect.ImmutableCollection futures, boolean allMustSucceed) {
        super(futures, allMustSucceed, true);
        List list;
        if (futures.isEmpty()) {
            list = Collections.EMPTY_LIST;
        } else {
            int initialCapacity = futures.size();
            list = Lists.newArrayListWithCapacity(initialCapacity);
        }
        // Prefilling with nulls lets set(index) accept completions in any order; an empty input
        // keeps the empty list because this loop never runs.
        for (int i = 0; i < futures.size(); ++i) {
            list.add(null);
        }
        this.values = list;
        init();
    }

    @Override
    public final void handleAllCompleted() {
        List list = this.values;
        // values is null once releaseResources has run, so later calls do nothing.
        if (list != null) {
            int initialArraySize = list.size();
            ArrayList objectList = Lists.newArrayListWithCapacity(initialArraySize);
            for (ValueHolder holder : (List<ValueHolder>) list) {
                // An unfilled slot stays null; for three futures with only index 1 stored, the
                // result is [null, v, null].
                objectList.add(holder != null ? holder.value : null);
            }
            this.set(Collections.unmodifiableList(objectList));
        }
    }

    @Override
    public final void handleOneCompleted(int index, Object returnValue) {
        List local = this.values;
        if (local != null) {
            local.set(index, new ValueHolder(returnValue));
        }
    }

    @Override
    public final void releaseResources(int reason) {
        if (reason != 0) {
            this.futures = null;
            this.values = null;
        }
        else {
            throw null;
        }
    }
}
