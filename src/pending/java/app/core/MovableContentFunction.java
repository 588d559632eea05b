package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

public final class MovableContentFunction implements KeyEventHandler2 {
    public final byte kind;
    public final FiveArgFunction content;

    public MovableContentFunction(FiveArgFunction objectPool, byte b) {
        this.kind = b;
        this.content = objectPool;
    }

    @Override // app.core.KeyEventHandler2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentLambda contentLambda = (ContentLambda) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (this.kind) {
            case 0:
                return MovableContentKt.SBuWJ6hkhjgiyaRKjM(this.content, contentLambda, composer, intValue);
            default:
                return MovableContentKt.vjspxkHoffCjRmriWH(this.content, contentLambda, composer, intValue);
        }
    }
}
