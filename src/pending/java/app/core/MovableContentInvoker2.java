package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;
import kotlin.jvm.functions.Function5;

/**
 * Adapts a MovableContent to a five-argument call. The kind value picks which of two helpers
 * receives it.
 */
public final class MovableContentInvoker2 implements Function5 {
    public final byte kind;
    public final MovableContent content;

    public MovableContentInvoker2(MovableContent movableContent, byte b) {
        this.kind = b;
        this.content = movableContent;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object composer, Object changed) {
        Object result;
        // Only kind 0 reaches the first helper. The fourth and fifth arguments must be a Composer
        // and an Integer, or the casts throw.
        switch (kind) {
            case 0:
                result = MovableContentKt.dzSOdcapWE0AJFZtSH(this.content, first, second, third, (Composer) composer, (Integer) changed);
                break;

            default:
                result = MovableContentKt.oMgeOT3E0eAEcKzhC1(this.content, first, second, third, (Composer) composer, (Integer) changed);
                break;
        }
        return result;
    }
}
