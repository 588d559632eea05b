/*
 * No-argument callback that, each time it runs, launches a coroutine in the given scope that runs
 * a FocusRequestBlock for the stored FocusRequester. The kind byte fixed at construction selects
 * which block variant is launched. The call returns Unit without waiting for the coroutine.
 */
package app.core;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class FocusLaunchAction implements Function0 {

    public final CoroutineScope scope;

    public final FocusRequester requester;
    /**
     * Kinds 0, 1 and 2 map to block variants 12, 11 and 15; every other value maps to 16.
     */
    public final byte kind;

    public FocusLaunchAction(CoroutineScope scope, FocusRequester requester, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.requester = requester;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        // Each branch launches with the default start, so the block is scheduled on the scope's
        // context rather than run inline here.
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusRequestBlock(this.requester, null, (byte) 12));
                break;
            case 1:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusRequestBlock(this.requester, null, (byte) 11));
                break;
            case 2:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusRequestBlock(this.requester, null, (byte) 15));
                break;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusRequestBlock(this.requester, null, (byte) 16));
                break;
        }
        return unitValue;
    }
}
