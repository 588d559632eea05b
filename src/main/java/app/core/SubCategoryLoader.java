/*
 * Runs one of several small updates on Compose MutableState holders as a Kotlin suspend lambda
 * that takes a CoroutineScope; caseIndex picks the update. invoke builds a fresh copy through
 * create, with the same two states and the same case, then runs its invokeSuspend once with Unit
 * and returns Unit. The bodies have no suspension points, so each update finishes inside that
 * call. The states are shared with whoever built the lambda, and each case expects them to hold
 * particular types.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;

public final class SubCategoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState loadingState;
    public final MutableState resultState;
    /**
     * Picks the update. 0 resets, 1 and 2 increment, and every other value, 3 included, reaches
     * the default filter check.
     */
    public final byte caseIndex;

    public SubCategoryLoader(MutableState loadingState, MutableState resultState, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored and only the continuation is new. Values 0 to 3 keep their
        // index; anything else becomes 4.
        switch (this.caseIndex) {
            case 0:
                return new SubCategoryLoader(loadingState, resultState, continuation, (byte) 0);
            case 1:
                return new SubCategoryLoader(loadingState, resultState, continuation, (byte) 1);
            case 2:
                return new SubCategoryLoader(loadingState, resultState, continuation, (byte) 2);
            case 3:
                return new SubCategoryLoader(loadingState, resultState, continuation, (byte) 3);
            default:
                return new SubCategoryLoader(loadingState, resultState, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit;
        // The branches are identical. The case only matters through create, which carries the
        // index into the new copy.
        switch (caseIndex) {
            case 0:
                CoroutineScope coroutineScopeProvider = (CoroutineScope) value;
                Continuation continuationV1 = (Continuation) continuation;
                SubCategoryLoader subCategoryLoader = (SubCategoryLoader) create(coroutineScopeProvider, continuationV1);
                unit = Unit.INSTANCE;
                // invokeSuspend's return value is dropped, and Unit is returned whatever the
                // update did.
                subCategoryLoader.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScopeProvider2 = (CoroutineScope) value;
                Continuation continuationV2 = (Continuation) continuation;
                SubCategoryLoader subCategoryLoader2 = (SubCategoryLoader) create(coroutineScopeProvider2, continuationV2);
                unit = Unit.INSTANCE;
                subCategoryLoader2.invokeSuspend(unit);
                return unit;
            case 2:
                CoroutineScope coroutineScopeProvider3 = (CoroutineScope) value;
                Continuation continuationV3 = (Continuation) continuation;
                SubCategoryLoader subCategoryLoader3 = (SubCategoryLoader) create(coroutineScopeProvider3, continuationV3);
                unit = Unit.INSTANCE;
                subCategoryLoader3.invokeSuspend(unit);
                return unit;
            case 3:
                CoroutineScope coroutineScopeProvider4 = (CoroutineScope) value;
                Continuation continuationV4 = (Continuation) continuation;
                SubCategoryLoader subCategoryLoader4 = (SubCategoryLoader) create(coroutineScopeProvider4, continuationV4);
                unit = Unit.INSTANCE;
                subCategoryLoader4.invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScopeProvider5 = (CoroutineScope) value;
                Continuation continuationV5 = (Continuation) continuation;
                SubCategoryLoader subCategoryLoader5 = (SubCategoryLoader) create(coroutineScopeProvider5, continuationV5);
                unit = Unit.INSTANCE;
                subCategoryLoader5.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseIndex) {
            case 0:
                // Rethrows if obj carries a failed Result. With the Unit that invoke passes, it
                // does nothing.
                ResultKt.throwOnFailure(obj);
                this.loadingState.setValue(Boolean.FALSE);
                // Resets both holders: loading is turned off and the result is cleared to null.
                this.resultState.setValue(null);
                return Unit.INSTANCE;
            case 1: {
                ResultKt.throwOnFailure(obj);
                this.loadingState.setValue(Boolean.TRUE);
                Regex defaults = LiveTvMpvUtilsKt.getKEY_ID_HEX_REGEX();
                // resultState must hold a non-null Number: a count of 4 becomes Integer 5. A null
                // or non-numeric value makes the cast or unboxing throw.
                this.resultState.setValue(Integer.valueOf(((Number) this.resultState.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                this.loadingState.setValue(Boolean.TRUE);
                Regex defaults = LiveTvMpvUtilsKt.getKEY_ID_HEX_REGEX();
                // Same increment as case 1, with the same requirement that resultState holds a
                // Number.
                this.resultState.setValue(Integer.valueOf(((Number) this.resultState.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            // Kind 3 is left out (README): NavState and StateUpdates.update are declared nowhere and their uses (one NavItem field, one state update) do not show enough to write them; nothing builds kind 3.
            /*
            case 3:
                ResultKt.throwOnFailure(obj);
                // loadingState must hold a NavState here. The update happens only while the
                // current item is SUB_CATEGORIES; otherwise nothing changes.
                if (((NavState) this.loadingState.getValue()).item == NavItem.SUB_CATEGORIES) {
                    StateUpdates.update(this.resultState);
                }
                return Unit.INSTANCE;
            */
            default:
                ResultKt.throwOnFailure(obj);
                // loadingState must hold a VodFilterType or null, or the cast throws
                // ClassCastException. Only SUB_CATEGORIES sets resultState to TRUE. Any other
                // value changes nothing, so an earlier TRUE is never cleared here.
                if ((VodFilterType) this.loadingState.getValue() == VodFilterType.SUB_CATEGORIES) {
                    this.resultState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
