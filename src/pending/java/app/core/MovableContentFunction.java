package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class MovableContentFunction implements Function3 {
    public final byte kind;
    public final Function5 content;

    public MovableContentFunction(Function5 objectPool, byte b) {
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
