package app.core;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Semantics callback that hands the title, drawer state and action to one of two drawer routines.
 * Type 0 picks the first and other values pick the second.
 */
public final class DrawerSemantics implements Function1 {
    public final byte type;
    public final CoroutineScope action;
    public final DrawerState drawerState;
    public final String title;

    public DrawerSemantics(String str, DrawerState drawerState, CoroutineScope coroutineScopeProvider, byte type) {
        this.type = type;
        this.title = str;
        this.drawerState = drawerState;
        this.action = coroutineScopeProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            // Kind 0 is left out (README): material3 ModalNavigationDrawer private semantics lambda (dismiss reads internal DrawerState.confirmStateChange); nothing builds kind 0.
            /* case 0:
                String str = this.title;
                DrawerState drawerState = this.drawerState;
                return NavigationDrawerKt.EmezeNwbUisRTlu3aX(str, drawerState, this.action, (SemanticsPropertyReceiver) obj);
            */

            // Kind 1 is left out (README): material3 DismissibleNavigationDrawer private semantics lambda (dismiss reads internal DrawerState.confirmStateChange); nothing builds kind 1.
            /* default:
                String str2 = this.title;
                DrawerState drawerState2 = this.drawerState;
                return NavigationDrawerKt.jH5sQpOLq91R6A0y6X(str2, drawerState2, this.action, (SemanticsPropertyReceiver) obj);
            */
        }
        return null;
    }
}
