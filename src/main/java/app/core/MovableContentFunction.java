/*
 * Adapts a five-argument composable content function to the three-argument form that takes a
 * Triple, a Composer and changed flags. The kind byte chooses the source-information string and
 * trace labels for either movableContentOf or movableContentWithReceiverOf. The shared helper then
 * either skips the group or calls the content with the Triple's three values.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class MovableContentFunction implements Function3 {
    public final byte kind;
    public final Function5 content;

    public MovableContentFunction(Function5 objectPool, byte b) {
        this.kind = b;
        this.content = objectPool;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Triple contentLambda = (Triple) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Kind 0 uses the movableContentOf labels, and every other kind uses the
        // movableContentWithReceiverOf labels.
        switch (this.kind) {
            case 0:
                return invokeTriple(this.content, contentLambda, composer, intValue, "CN(it)113@4607L38:MovableContent.kt#9igjgp", -846116651, "androidx.compose.runtime.movableContentOf.<anonymous> (MovableContent.kt:113)");
            default:
                return invokeTriple(this.content, contentLambda, composer, intValue, "CN(it)221@8997L28:MovableContent.kt#9igjgp", -963896566, "androidx.compose.runtime.movableContentWithReceiverOf.<anonymous> (MovableContent.kt:221)");
        }
    }
    /**
     * Body of the library's movableContentOf / movableContentWithReceiverOf Triple lambda
     * (MovableContentKt lambda$4, javap): skips when the Triple did not change, else calls the
     * content with its three values.
     */
    private static Object invokeTriple(Function5 content, Triple values, Composer composer, int changed, String sourceInfo, int traceKey, String traceName) {
        ComposerKt.sourceInformation(composer, sourceInfo);
        int dirty = changed;
        // When neither of the low bits 2 and 4 is set, the Triple is compared here: bit 8 chooses
        // an instance comparison, and a change records 4 while no change records 2.
        if ((changed & 6) == 0) {
            dirty |= ((changed & 8) == 0 ? composer.changed(values) : composer.changedInstance(values)) ? 4 : 2;
        }
        // The group is skipped only when bits 2 and 16 are set and bit 1 is clear. Example:
        // changed 16 with an unchanged Triple gives dirty 18, which masks to 18, so the group is
        // skipped.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(traceKey, dirty, -1, traceName);
            }
            // Passes 0 as the changed flags, so the content function does its own change checks.
            content.invoke(values.getFirst(), values.getSecond(), values.getThird(), composer, Integer.valueOf(0));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
