package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;
import kotlin.jvm.functions.Function3;

/**
 * kind 0 calls BKlRxusYMqJ3AAGzuF, and any other kind calls zOOLl8p2UvLg3e5F6W. The arguments must
 * be an Object[], a Composer and an Integer, in that order.
 */
public final class MovableContentLambda implements Function3 {

    public final byte kind;
    public final MovableContentBlock content;

    public MovableContentLambda(MovableContentBlock block, byte kind) {
        this.kind = kind;
        this.content = block;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2) {
        switch (this.kind) {
            case 0: 
                return MovableContentKt.BKlRxusYMqJ3AAGzuF(
                    content,
                    (Object[]) obj0,
                    (Composer) obj1,
                    (Integer) obj2
                );
            default: 
                return MovableContentKt.zOOLl8p2UvLg3e5F6W(
                    content,
                    (Object[]) obj0,
                    (Composer) obj1,
                    (Integer) obj2
                );
        }
    }
}
