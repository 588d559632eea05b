package app.core;

import androidx.compose.ui.focus.FocusRequester;

/**
 * Each invoke launches a new coroutine in scope that runs a focus block on the requester; kind
 * only picks the block variant.
 */
public final class FocusLaunchAction implements ComposeNodeFactory {

    public final CoroutineScope scope;

    public final FocusRequester requester;
    public final byte kind;

    public FocusLaunchAction(CoroutineScope scope, FocusRequester requester, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.requester = requester;
    }

    @Override // app.core.ComposeNodeFactory
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, null, new FocusRequestBlock(this.requester, null, (byte) 12), 3);
                break;
            case 1:
                CoroutineLauncher.launch(this.scope, null, null, new FocusRequestBlock(this.requester, null, (byte) 11), 3);
                break;
            case 2:
                CoroutineLauncher.launch(this.scope, null, null, new FocusRequestBlock(this.requester, null, (byte) 15), 3);
                break;
            // Any kind other than 0, 1 or 2 lands here, so an unknown kind still launches a focus
            // request.
            default:
                CoroutineLauncher.launch(this.scope, null, null, new FocusRequestBlock(this.requester, null, (byte) 16), 3);
                break;
        }
        return unitValue;
    }
}
