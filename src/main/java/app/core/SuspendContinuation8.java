/*
 * Keeps the suspended state of MusicViewModel.fetchAllSongs between resumptions: the resume label,
 * the last result, and a list, iterator, second list and name held across suspension.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl
{
    public final MusicViewModel owner;
    public int label;
    public List items;
    public Iterator iterator;
    public Object result;
    public List list;
    public String name;

    public SuspendContinuation8(final MusicViewModel owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, which the Kotlin coroutine state machine reads and clears to
        // tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAllSongs(null, null, this);
    }
}
