package app.core;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawScopeFunction implements Function1 {
    public final byte kind;
    public final long offset;
    public final Object state;

    public DrawScopeFunction(Object obj, long j, byte b) {
        this.kind = b;
        this.offset = j;
        this.state = obj;
    }

    /**
     * kind picks the draw function. For kinds 0 and 1, state must be a State; for any other kind
     * it must be a Function0. The argument must be a DrawScope.
     */
    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                State state = (State) this.state;
                return ModalBottomSheetKt.ZVZCp1erxFFIMsqYzk(this.offset, state, (DrawScope) obj);
            case 1:
                State state2 = (State) this.state;
                return WideNavigationRailKt.Pw2XURD0B4t1qcAbdW(this.offset, state2, (DrawScope) obj);
            default:
                Function0 nodeFactory = (Function0) this.state;
                return NavigationDrawerKt.jV5qxWqEW5qnH1MGXi(this.offset, nodeFactory, (DrawScope) obj);
        }
    }
}
