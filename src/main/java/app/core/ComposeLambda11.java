package app.core;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.PlatformTextInputInterceptor;
import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves several call sites; kind picks which composable invoke forwards to, with the
 * two captured arguments.
 */
public final class ComposeLambda11 implements Function2 {
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Passed through unchanged by every branch except kind 4, which sets its low bit first.
     */
    public final int flags;

    public ComposeLambda11(Object firstArg, Object secondArg, int flags, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    // Each kind forwards to a different composable with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        int flags = this.flags;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        // Any kind above 6, or a negative byte, falls to the Transition branch.
        switch (kind) {
            case 0:
                // Kind 0 is left out (README): material3 NavigationItem private restart lambda; nothing builds kind 0.
                /*
                return NavigationItemKt.vjspxkHoffCjRmriWH((InteractionSource) firstArg, (Shape) secondArg, flags, (Composer) composer, (Integer) changed);
                */
                return Unit.INSTANCE;
            case 1:
                // Kind 1 is left out (README): compose-ui PlatformTextInputModifierNode private restart lambda; nothing builds kind 1.
                /*
                return PlatformTextInputModifierNodeKt.rhX8YioBegr6AUv9Lo((PlatformTextInputInterceptor) firstArg, (Function2) secondArg, flags, (Composer) composer, (Integer) changed);
                */
                return Unit.INSTANCE;
            case 2:
                // Kind 2 is left out (README): material3 SearchBar private restart lambda; nothing builds kind 2.
                /*
                return SearchBarKt.EygNpP5QQLZqvsQ7ZA((InteractionSource) firstArg, (Function0) secondArg, flags, (Composer) composer, (Integer) changed);
                */
                return Unit.INSTANCE;
            case 3:
                // Kind 3 is left out (README): material3 SheetDefaults private restart lambda; nothing builds kind 3.
                /*
                return SheetDefaultsKt.BKlRxusYMqJ3AAGzuF((ColumnScope) firstArg, (Function2) secondArg, flags, (Composer) composer, (Integer) changed);
                */
                return Unit.INSTANCE;
            case 4:
                // Kind 4 is left out (README): CodecSupport.render and RenderTarget are declared nowhere (a composable whose body its uses don't show); nothing builds kind 4.
                /*
                RenderTarget target = (RenderTarget) firstArg;
                Modifier modifier = (Modifier) secondArg;
                Composer composerValue = (Composer) composer;
                ((Integer) changed).getClass();
                // The low bit is set before the flags are adjusted, so this path never uses the
                // incoming changed value.
                CodecSupport.render(target, modifier, composerValue, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
                */
                return Unit.INSTANCE;
            case 5:
                // Kind 5 is left out (README): material3 Tab private restart lambda; nothing builds kind 5.
                /*
                return TabKt.rhX8YioBegr6AUv9Lo((Function2) firstArg, (Function2) secondArg, flags, (Composer) composer, (Integer) changed);
                */
                return Unit.INSTANCE;
            case 6:
                // Kind 6 is left out (README): material3 ToggleableAppBarItem private restart lambda; nothing builds kind 6.
                /*
                return ToggleableAppBarItem.fqgfJP0XvsUMBqsh4U((ToggleableAppBarItem) firstArg, (AppBarMenuState) secondArg, flags, (Composer) composer, (Integer) changed);
                */
                return Unit.INSTANCE;
            default:
                // secondArg is passed without a cast, so any type reaches this branch.
                // Kind 7 is left out (README): animation-core Transition private restart lambda; nothing builds kind 7.
                /*
                return Transition.fqgfJP0XvsUMBqsh4U((Transition) firstArg, secondArg, flags, (Composer) composer, (Integer) changed);
                */
                return Unit.INSTANCE;
        }
    }
}
