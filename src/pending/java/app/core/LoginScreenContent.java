/*
 * Stores the arguments of a LoginScreen call so Compose can replay it as a two-argument function
 * that receives a Composer and an Integer. Each invoke call passes the same stored title, state,
 * modifier, enabled flag and flags again, and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginScreenContent implements Function2 {
    public final String title;
    public final Function0 state;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * This change bitmask is fixed at construction and reused on every invocation.
     */
    public final int changed;
    public final byte flags;

    public LoginScreenContent(String title, Function0 state, Modifier modifier, boolean enabled, int changed, int flags) {
        this.title = title;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        // The flags are narrowed to a byte, so only their low eight bits are kept.
        this.flags = (byte) flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; it is cast and then not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the lowest bit of changed before updateChangedFlags makes the call a forced
        // recomposition of LoginScreen.
        ApiCallsKt.LoginScreen(this.title, this.state, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
