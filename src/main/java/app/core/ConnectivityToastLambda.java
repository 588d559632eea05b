/*
 * Shows a connectivity toast and then writes the change into the view model's UI state. The byte
 * variant picks the message: 0 means the connection was lost, and any other value means it came
 * back. invoke builds a fresh copy through create and runs its body at once. The body reads the
 * current NetworkUiState and stores a modified copy with compareAndSet.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import cv.tvplus.viewmodel.NetworkProbeViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectivityToastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte variant;
    public final Context context;
    public final NetworkProbeViewModel model;

    /**
     * The context and view model are captured for every run, and b becomes the variant read by
     * create, invoke and invokeSuspend.
     */
    public ConnectivityToastLambda(Context context, NetworkProbeViewModel networkProbeViewModel, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.context = context;
        this.model = networkProbeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Variant 0 is kept, and any other byte becomes 1, so the copy always takes one of the two
        // branches.
        switch (this.variant) {
            case 0:
                return new ConnectivityToastLambda(this.context, this.model, continuation, (byte) 0);
            default:
                return new ConnectivityToastLambda(this.context, this.model, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing, so the variant only matters once invokeSuspend runs on
        // the new instance.
        switch (this.variant) {
            case 0:
                ((ConnectivityToastLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((ConnectivityToastLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.flow.MutableStateFlow stateCell;
        Object value;
        NetworkUiState networkUiState;
        Unit unit = Unit.INSTANCE;
        NetworkProbeViewModel networkProbeViewModel = this.model;
        Context context = this.context;
        switch (this.variant) {
            case 0:
                // Rethrows if obj is a failed Result; invoke passes Unit, so the body goes on.
                ResultKt.throwOnFailure(obj);
                Toast.makeText(context, "Network connection lost. Please check your internet connection.", Toast.LENGTH_LONG).show();
                // If another writer changes the state between getValue and compareAndSet, the set
                // fails and the loop reads the value again and retries, so no concurrent update is
                // lost.
                do {
                    stateCell = networkProbeViewModel.getUiState();
                    value = stateCell.getValue();
                    networkUiState = (NetworkUiState) value;
                } while (!stateCell.compareAndSet(value, NetworkUiState.copy$default(networkUiState, null, false, false, false, null, null, false, false, false, 0L, false, false, false, null, null, 0, false, null, null, 67092479)));
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                Toast.makeText(context, "Network connection restored.", Toast.LENGTH_SHORT).show();
                // This is the same retry loop as the lost branch; only the mask passed to
                // copy$default differs, so a different set of fields is written.
                do {
                    stateCell = networkProbeViewModel.getUiState();
                    value = stateCell.getValue();
                    networkUiState = (NetworkUiState) value;
                } while (!stateCell.compareAndSet(value, NetworkUiState.copy$default(networkUiState, null, false, false, false, null, null, false, false, false, 0L, false, false, false, null, null, 0, false, null, null, 67076095)));
                return unit;
        }
    }
}
