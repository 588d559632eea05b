package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

/**
 * kind 0 runs the movableContentOf body, and any other kind the movableContentWithReceiverOf body. The arguments must
 * be an Object[], a Composer and an Integer, in that order.
 */
public final class MovableContentLambda implements Function3 {

    public final byte kind;
    public final Function6 content;

    public MovableContentLambda(Function6 block, byte kind) {
        this.kind = kind;
        this.content = block;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2) {
        switch (this.kind) {
            case 0: 
                return invokeArray(
                    content,
                    (Object[]) obj0,
                    (Composer) obj1,
                    (Integer) obj2,
                    "C143@5808L47:MovableContent.kt#9igjgp", 743481490, "androidx.compose.runtime.movableContentOf.<anonymous> (MovableContent.kt:142)"
                );
            default: 
                return invokeArray(
                    content,
                    (Object[]) obj0,
                    (Composer) obj1,
                    (Integer) obj2,
                    "C249@10205L37:MovableContent.kt#9igjgp", -346590649, "androidx.compose.runtime.movableContentWithReceiverOf.<anonymous> (MovableContent.kt:248)"
                );
        }
    }

    /**
     * Body of the library's four-parameter movableContentOf / movableContentWithReceiverOf lambda
     * (MovableContentKt lambda$6, javap): calls the content with the four values of the array.
     */
    private static Object invokeArray(Function6 content, Object[] values, Composer composer, int changed, String sourceInfo, int traceKey, String traceName) {
        ComposerKt.sourceInformation(composer, sourceInfo);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(traceKey, changed, -1, traceName);
        }
        content.invoke(values[0], values[1], values[2], values[3], composer, Integer.valueOf(0));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
