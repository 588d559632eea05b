/*
 * Dispatches one composable call on the stored id. Ids 1 and 2 go to two
 * SoundEffectOnInteraction_androidKt functions. Id 0 goes to AwaitUtils.render and any other id to
 * MathUtils.render.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.SoundEffectOnInteraction_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl3 implements Function2 {
    public final Function2 content;
    public final int changed;
    public final boolean isForced;
    public final byte id;

    public ComposableLambdaImpl3(boolean isForced, Function2 content, int changed, byte id) {
        this.id = id;
        this.isForced = isForced;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0: {
                // Sets the low bit of the stored flags and passes them through updateChangedFlags,
                // exactly as the fallback path does.
                int composerChangedFlags = this.changed | 1;
                int n = RecomposeScopeImplKt.updateChangedFlags(composerChangedFlags);
                AwaitUtils.render(this.isForced, this.content, (Composer) composer, n);
                return Unit.INSTANCE;
            }
            case 1: {
                // Only ids 1 and 2 use the second argument, cast to Integer, and pass the stored
                // flags unchanged.
                return SoundEffectOnInteraction_androidKt.rhX8YioBegr6AUv9Lo(this.isForced, this.content, this.changed, (Composer) composer, (Integer) changed);
            }
            case 2: {
                return SoundEffectOnInteraction_androidKt.fqgfJP0XvsUMBqsh4U(this.isForced, this.content, this.changed, (Composer) composer, (Integer) changed);
            }
        }
        int composerChangedFlags = this.changed | 1;
        int n = RecomposeScopeImplKt.updateChangedFlags(composerChangedFlags);
        MathUtils.render(this.isForced, this.content, (Composer) composer, n);
        return Unit.INSTANCE;
    }
}
