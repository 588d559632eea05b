/*
 * Adapts a MovableContent to a five-argument function that Compose calls with three content
 * values, a Composer and change flags. Both kinds share insertTriple and differ only in the
 * source-information string, trace key and trace name. insertTriple uses the flags to either skip
 * the group or insert the content with a Triple of the three values.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.ComposerKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class MovableContentInvoker2 implements Function5 {
    public final byte kind;
    public final MovableContent content;

    /**
     * Kind 0 selects the movableContentOf labels; any other value selects the
     * movableContentWithReceiverOf labels.
     */
    public MovableContentInvoker2(MovableContent movableContent, byte b) {
        this.kind = b;
        this.content = movableContent;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object composer, Object changed) {
        Object result;
        switch (kind) {
            case 0:
                result = insertTriple(this.content, first, second, third, (Composer) composer, (Integer) changed, "CN(p1,p2,p3):MovableContent.kt#9igjgp", 1477386365, "androidx.compose.runtime.movableContentOf.<anonymous> (MovableContent.kt:115)");
                break;

            default:
                result = insertTriple(this.content, first, second, third, (Composer) composer, (Integer) changed, "CN(p1,p2):MovableContent.kt#9igjgp", 2121535275, "androidx.compose.runtime.movableContentWithReceiverOf.<anonymous> (MovableContent.kt:222)");
                break;
        }
        return result;
    }
    /**
     * Body of the library's three-parameter movableContentOf / movableContentWithReceiverOf
     * lambda (MovableContentKt lambda$5, javap): skips when none of the three values changed,
     * else inserts the content with the values as a Triple.
     */
    private static Object insertTriple(MovableContent content, Object p1, Object p2, Object p3, Composer composer, int changed, String sourceInfo, int traceKey, String traceName) {
        ComposerKt.sourceInformation(composer, sourceInfo);
        int dirty = changed;
        // Each value has a pair of bits (6, 48, 384). When that pair is unset, the value is
        // compared with equals, or by instance when 8, 64 or 512 is set. The result then writes 4,
        // 32 or 256 for changed, and 2, 16 or 128 for unchanged.
        if ((changed & 6) == 0) {
            dirty |= ((changed & 8) == 0 ? composer.changed(p1) : composer.changedInstance(p1)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(p2) : composer.changedInstance(p2)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composer.changed(p3) : composer.changedInstance(p3)) ? 256 : 128;
        }
        // Mask 1171 keeps bits 1, 2, 16, 128 and 1024. Skipping needs 2, 16, 128 and 1024 set with
        // 1 clear, and 1024 can only come from the incoming flags. For example, changed 1024 with
        // all three values equal gives dirty 1170, so the first argument is false.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(traceKey, dirty, -1, traceName);
            }
            composer.insertMovableContent(content, new Triple(p1, p2, p3));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When not executing, the group is jumped over so previously composed content stays as
            // it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
