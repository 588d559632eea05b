/*
 * Coroutine body that reports a category's id and name to VODCategoryViewModel.onCategoriesLoaded,
 * in one of two variants chosen by kind at construction. Variant 0 passes a null list and pair,
 * then calls incrementRetry on an AdViewModel if a shared boolean MutableState still reads false,
 * and sets that state to true. Variant 1 forwards a stored List and Pair. create copies the
 * captured fields into a fresh instance bound to the new continuation, and invoke runs that copy's
 * invokeSuspend directly.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import cv.tvplus.ui.viewmodel.VODCategoryViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;

public final class VodCategoryLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int categoryId;
    public final String categoryName;
    public final VODCategoryViewModel viewModel;

    /**
     * These two untyped slots change meaning with kind: a MutableState and an AdViewModel for kind
     * 0, a List and a Pair for kind 1.
     */
    public final Object value;
    public final Object extra;

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        Continuation completion = (Continuation) o1;
        switch (this.kind) {
            case 0:
                ((VodCategoryLoadJob) create(scope, completion)).invokeSuspend(unit);
                return unit;
            default:
                ((VodCategoryLoadJob) create(scope, completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        switch (this.kind) {
            case 0:
                Object state = this.value;
                AdViewModel adViewModel = (AdViewModel) this.extra;
                // create must carry kind over unchanged; with the wrong byte, invokeSuspend would
                // cast value and extra to the other variant's types and throw ClassCastException.
                return new VodCategoryLoadJob(this.viewModel, this.categoryId, this.categoryName,
                        (MutableState) state, adViewModel, completion, (byte) 0);
            default:
                List list = (List) this.value;
                Pair colorStop = (Pair) this.extra;
                return new VodCategoryLoadJob(this.viewModel, this.categoryId, this.categoryName,
                        list, colorStop, completion, (byte) 1);
        }
    }

    public VodCategoryLoadJob(final VODCategoryViewModel vODCategoryViewModel, final int n, final String s,
                       final Object o, final Object o2, final Continuation continuation2,
                       final byte b) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, continuation2);
        this.kind = b;
        this.viewModel = vODCategoryViewModel;
        this.categoryId = n;
        this.categoryName = s;
        this.value = o;
        this.extra = o2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                // Rethrows if the continuation resumed with a failure, before the view model is
                // called.
                ResultKt.throwOnFailure(result);
                this.viewModel.onCategoriesLoaded(this.categoryId, this.categoryName,
                        null, null);
                MutableState hasLoaded = (MutableState) this.value;
                // Example: the first run sees false, calls incrementRetry once and stores true,
                // and a later run on the same state sees true and skips the call. A null value
                // here would throw NullPointerException on unboxing.
                if (!(Boolean) hasLoaded.getValue()) {
                    ((AdViewModel) this.extra).incrementRetry();
                    hasLoaded.setValue(true);
                }
                return unit;

            default:
                ResultKt.throwOnFailure(result);
                this.viewModel.onCategoriesLoaded(this.categoryId, this.categoryName,
                        (List) this.value, (Pair) this.extra);
                return unit;
        }
    }
}
