/*
 * One class holds several small suspend blocks, and the kind byte picks one: each block takes one
 * argument and either tests it or sets a flag on it. A caller invokes it with (argument,
 * continuation). invoke builds a fresh instance of the same kind that holds the argument in value,
 * then runs invokeSuspend on it, which switches on kind again to choose the body. Kinds 0, 5 and
 * the default return a Boolean, while kinds 1, 3 and 4 return Unit.
 */
package app.core;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.cq0;
import ads_mobile_sdk.iy0;
import ads_mobile_sdk.tx0;

public final class ContinuationLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Argument for the body, set on a new instance by create or invoke and cast by invokeSuspend
     * to the type its kind expects.
     */
    public Object value;
    /**
     * Selects the body: 0 to 5 have their own cases, and every other value takes the default
     * ConnectionResult test.
     */
    public final byte kind;

    /**
     * Every instance built inside this class passes arity 2, matching the two arguments of invoke.
     */
    public ContinuationLambda(int arity, kotlin.coroutines.Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // Copies the kind into a new instance bound to the given continuation and stores obj
        // there, so the receiver itself is not changed; any byte outside 0 to 5, for example 7 or
        // -1, comes out as kind 6.
        switch (this.kind) {
            case 0 -> {
                ContinuationLambda continuationLambda = new ContinuationLambda(2, continuation2, (byte)0);
                continuationLambda.value = obj;
                return continuationLambda;
            }
            case 1 -> {
                ContinuationLambda continuationLambda = new ContinuationLambda(2, continuation2, (byte)1);
                continuationLambda.value = obj;
                return continuationLambda;
            }
            case 2 -> {
                ContinuationLambda continuationLambda = new ContinuationLambda(2, continuation2, (byte)2);
                continuationLambda.value = obj;
                return continuationLambda;
            }
            case 3 -> {
                ContinuationLambda continuationLambda = new ContinuationLambda(2, continuation2, (byte)3);
                continuationLambda.value = obj;
                return continuationLambda;
            }
            case 4 -> {
                ContinuationLambda continuationLambda = new ContinuationLambda(2, continuation2, (byte)4);
                continuationLambda.value = obj;
                return continuationLambda;
            }
            case 5 -> {
                ContinuationLambda continuationLambda = new ContinuationLambda(2, continuation2, (byte)5);
                continuationLambda.value = obj;
                return continuationLambda;
            }
        }
        ContinuationLambda continuationLambda = new ContinuationLambda(2, continuation2, (byte)6);
        continuationLambda.value = obj;
        return continuationLambda;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        byte b = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Kinds 0, 5 and the default go through create and return the body's result; kinds 1 to 4
        // build the instance directly, and 1, 3 and 4 drop the body's result and return Unit.
        switch (b) {
            case 0: {
                NetworkUiState networkUiState = (NetworkUiState)obj1;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation)obj2;
                ContinuationLambda continuationLambda = (ContinuationLambda)this.create(networkUiState, continuation2);
                // Unit is passed in as the resumed result, and throwOnFailure in the body lets it
                // through because it is not a failure value.
                return continuationLambda.invokeSuspend(unitValue);
            }
            case 1: {
                tx0 target = (tx0)obj1;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation)obj2;
                ContinuationLambda continuationLambda = new ContinuationLambda(2, continuation2, (byte)1);
                continuationLambda.value = target;
                continuationLambda.invokeSuspend(unitValue);
                return unitValue;
            }
            case 2: {
                cq0 message = (cq0)obj1;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation)obj2;
                ContinuationLambda continuationLambda = new ContinuationLambda(2, continuation2, (byte)2);
                continuationLambda.value = message;
                return continuationLambda.invokeSuspend(unitValue);
            }
            case 3: {
                tx0 target = (tx0)obj1;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation)obj2;
                ContinuationLambda continuationLambda = new ContinuationLambda(2, continuation2, (byte)3);
                continuationLambda.value = target;
                continuationLambda.invokeSuspend(unitValue);
                return unitValue;
            }
            case 4: {
                tx0 target = (tx0)obj1;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation)obj2;
                ContinuationLambda continuationLambda = new ContinuationLambda(2, continuation2, (byte)4);
                continuationLambda.value = target;
                continuationLambda.invokeSuspend(unitValue);
                return unitValue;
            }
            case 5: {
                ReplayCommand replayCommand = (ReplayCommand)obj1;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation)obj2;
                ContinuationLambda continuationLambda = (ContinuationLambda)this.create(replayCommand, continuation2);
                return continuationLambda.invokeSuspend(unitValue);
            }
            default: {
                ConnectionResult connectionResult = (ConnectionResult)obj1;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation)obj2;
                ContinuationLambda continuationLambda = (ContinuationLambda)this.create(connectionResult, continuation2);
                return continuationLambda.invokeSuspend(unitValue);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte b = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        boolean bl = false;
        switch (b) {
            case 0: {
                NetworkUiState networkUiState = (NetworkUiState)this.value;
                kotlin.ResultKt.throwOnFailure(object);
                // Both conditions must hold: a finished check with no dialog gives true, while a
                // pending check or a shown dialog gives false.
                return networkUiState.startupNetworkCheckDone && !networkUiState.showNoInternetDialog ? true : bl;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(object);
                tx0 target = (tx0)this.value;
                // Kinds 1 and 3 run the same steps on their tx0 and hand back Unit.
                iy0 state = target.b();
                state.n.setValue(state, iy0.w[2], Boolean.TRUE);
                return unitValue;
            }
            // Kind 2 is left out (README): ads SDK protobuf message cq0 obfuscated accessors are not in the ads stand-ins; nothing builds kind 2.
            /* case 2: {
                kotlin.ResultKt.throwOnFailure(object);
                // Copy the message, set flag bit 2 and increment its counter.
                au0 builder = (MessageBuilder)((cq0)this.value).n();
                // The count is computed before the copy is modified, so a stored 4 is written back
                // as 5.
                int count = cq0.rhX8YioBegr6AUv9Lo((cq0)builder.b) + 1;
                builder.b();
                cq0 message = (cq0)builder.b;
                // OR-ing keeps the existing flags: 1 becomes 3, and 2 stays 2.
                cq0.BKlRxusYMqJ3AAGzuF(message, 2 | cq0.fqgfJP0XvsUMBqsh4U(message));
                cq0.vjspxkHoffCjRmriWH(message, count);
                return (cq0)builder.a();
            }
            */
            case 2:
                return null;
            case 3: {
                kotlin.ResultKt.throwOnFailure(object);
                tx0 target = (tx0)this.value;
                iy0 state = target.b();
                state.n.setValue(state, iy0.w[2], Boolean.TRUE);
                return unitValue;
            }
            case 4: {
                kotlin.ResultKt.throwOnFailure(object);
                tx0 target = (tx0)this.value;
                // Kind 4 sets the flag on the tx0 itself, not on the object returned by b().
                target.n.set(true);
                return unitValue;
            }
            case 5: {
                kotlin.ResultKt.throwOnFailure(object);
                ReplayCommand replayCommand = (ReplayCommand)this.value;
                // Every command except START gives true, including null; START gives false.
                return replayCommand != ReplayCommand.START;
            }
        }
        // Reached for kind 6 and any other kind not listed. Unlike the other cases, the cast here
        // runs before throwOnFailure.
        ConnectionResult connectionResult = (ConnectionResult)this.value;
        kotlin.ResultKt.throwOnFailure(object);
        // True when a ConnectionResult is present, false when value is null.
        if (connectionResult != null) {
            bl = true;
        }
        return bl;
    }
}
