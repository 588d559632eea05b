package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One coroutine body for five behaviours chosen by kind; first, second and number hold the inputs
 * for that kind.
 */
public final class SuspendingTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte kind;

    public final int number;

    public Object first;

    public final Object second;

    public SuspendingTask(StreamSelectionViewModel streamSelectionViewModel, String str, int i, Continuation continuation2) {
        super(2, continuation2);
        this.kind = 0;
        this.first = streamSelectionViewModel;
        this.second = str;
        this.number = i;
    }

    /**
     * The kind byte must match the types of firstValue and secondValue, because create and
     * invokeSuspend cast them by kind.
     */
    public SuspendingTask(byte b, int i, Object firstValue, Object secondValue, Continuation continuation2) {
        super(2, continuation2);
        this.kind = b;
        this.number = i;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * first stays null here; create fills it with the scope value.
     */
    public SuspendingTask(ads_mobile_sdk.fb2 worker, int i, Continuation continuation2) {
        super(2, continuation2);
        this.kind = 1;
        this.second = worker;
        this.number = i;
    }


    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // Each call builds a fresh instance with the same inputs. Kind 1 also keeps the passed
        // value as first, and any kind above 3 behaves as kind 4.
        switch (this.kind) {
            case 0:
                return new SuspendingTask((StreamSelectionViewModel) this.first, (String) this.second, this.number, continuation2);
            case 1:
                SuspendingTask suspendingTask = new SuspendingTask((ads_mobile_sdk.fb2) this.second, this.number, continuation2);
                suspendingTask.first = value;
                return suspendingTask;
            case 2:
                MutableIntState mutableIntState = (MutableIntState) this.first;
                return new SuspendingTask((byte) 2, this.number, mutableIntState, (MutableIntState) this.second, continuation2);
            case 3:
                PlayerControlsState controlsState = (PlayerControlsState) this.first;
                return new SuspendingTask((byte) 3, this.number, controlsState, (Function1) this.second, continuation2);
            default:
                MutableIntState mutableIntState2 = (MutableIntState) this.first;
                return new SuspendingTask((byte) 4, this.number, mutableIntState2, (MutableState) this.second, continuation2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        // Every branch builds a fresh task and runs it once with Unit.
        switch (this.kind) {
            case 0:
                ((SuspendingTask) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((SuspendingTask) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((SuspendingTask) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((SuspendingTask) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SuspendingTask) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows if resumed with a failure, before any work is done.
                ResultKt.throwOnFailure(obj);
                StreamSelectionViewModel viewModel = (StreamSelectionViewModel) this.first;
                viewModel.loadStream(this.number, (String) this.second);
                return Unit.INSTANCE;

            case 1:
                // Kind 1 is left out (README): the ads SDK's per-index loader lambda (ItemLoader) is declared nowhere and the ads SDK's internals are not served; nothing builds kind 1.
                /*
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.first;
                ads_mobile_sdk.fb2 worker = (ads_mobile_sdk.fb2) this.second;
                // Indices run from 0 up to, but not including, number. For example, 3 launches
                // jobs for 0, 1 and 2.
                IntRange range = RangesKt.until(0, this.number);
                // Capacity comes from the range size, with 10 when the size is unknown.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator it = range.iterator();
                // Launch one job per index and keep them on the worker
                while (it.hasNext()) {
                    ((IntIterator) it).nextInt();
                    list.add(BuildersKt.launch(scope, worker.b, CoroutineStart.DEFAULT, new ItemLoader(worker, null, (byte) 1)));
                }
                // Replaces worker.g with the new list; earlier jobs are not cancelled here.
                worker.g = list;
                return Unit.INSTANCE;
                */
                return Unit.INSTANCE;

            case 2:
                ResultKt.throwOnFailure(obj);
                MutableIntState currentState = (MutableIntState) this.first;
                int target = this.number;

                // The counter moves only on a real change. Current 2 and target 5 give current 5
                // and a counter one higher; target 5 again leaves both unchanged.
                if (target != currentState.getIntValue()) {
                    currentState.setIntValue(target);
                    MutableIntState counterState = (MutableIntState) this.second;
                    counterState.setIntValue(counterState.getIntValue() + 1);
                }

                return Unit.INSTANCE;

            case 3:
                // Kind 3 is left out (README): PlayerControlsState has no isPending (declared nowhere) and this use does not show enough to write it; nothing builds kind 3.
                /*
                ResultKt.throwOnFailure(obj);

                // A non-positive number does nothing.
                if (this.number <= 0) {
                    return Unit.INSTANCE;
                }

                PlayerControlsState controlsState = (PlayerControlsState) this.first;

                // The focused index is passed to the callback only while the controls are visible
                // and not pending.
                if (controlsState.isVisible && !controlsState.isPending) {
                    int index = controlsState.focusedButtonIndex;
                    ((Function1) this.second).invoke(Integer.valueOf(index));
                }

                return Unit.INSTANCE;
                */
                return Unit.INSTANCE;

            default:
                ResultKt.throwOnFailure(obj);
                MutableIntState lastState = (MutableIntState) this.first;

                // The flag is cleared and the new value recorded only when number differs from the
                // last one.
                if (this.number != lastState.getIntValue()) {
                    MutableState flagState = (MutableState) this.second;
                    flagState.setValue(Boolean.FALSE);
                    lastState.setIntValue(this.number);
                }

                return Unit.INSTANCE;
        }
    }
}
