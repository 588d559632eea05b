/*
 * Keeps the local state of StreamRepository.fetchStationGroups, such as its list, iterator and
 * counters, across suspensions, and re-enters that method with itself when resumed.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkRunnerContinuation extends ContinuationImpl {

    public Object result;
    public final StreamRepository owner;
    public List items;
    public Iterator iterator;
    public int count;
    public int index;
    public int label;

    public WorkRunnerContinuation(StreamRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next call to fetchStationGroups as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStationGroups(this);
    }
}
