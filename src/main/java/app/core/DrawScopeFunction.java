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
                // Kind 0 is left out (README): material3 ModalBottomSheet private scrim draw lambda; nothing builds kind 0.
                /*
                return ModalBottomSheetKt.ZVZCp1erxFFIMsqYzk(this.offset, state, (DrawScope) obj);
                */
                return null;
            case 1:
                State state2 = (State) this.state;
                // Kind 1 is left out (README): material3 WideNavigationRail private scrim draw lambda; nothing builds kind 1.
                /*
                return WideNavigationRailKt.Pw2XURD0B4t1qcAbdW(this.offset, state2, (DrawScope) obj);
                */
                return null;
            default:
                Function0 nodeFactory = (Function0) this.state;
                // Kind 2 is left out (README): material3 NavigationDrawer private scrim draw lambda; nothing builds kind 2.
                /*
                return NavigationDrawerKt.jV5qxWqEW5qnH1MGXi(this.offset, nodeFactory, (DrawScope) obj);
                */
                return null;
        }
    }
}
