/*
 * Renders one Material 3 Button inside a Compose composition, choosing which button from the type
 * byte given at construction. The Compose runtime calls invoke with a Composer and a changed-bits
 * int. Every branch follows the same steps: decide whether the body must run, open a trace section
 * if tracing is on, reuse or create a remembered click handler, emit the Button with a content
 * lambda from ComposeLambdas, or else skip the group. Type 0 pairs click-action kind 4 with
 * composeLambda3, type 1 pairs kind 2 with composeLambda6, and any other value pairs kind 3 with
 * composeLambda1.
 */
package app.core;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContentLambda implements Function2 {
    /**
     * Only 0 and 1 have their own branches; every other byte value falls to the default branch.
     */
    public final byte type;
    /**
     * The Context is passed to each ButtonClickAction and is also the key that decides whether the
     * remembered handler is rebuilt.
     */
    public final Context context;

    public ButtonContentLambda(Context context, byte type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // type selects which of the app's buttons is rendered
        switch (type) {
            // Kind 0 is the ad-blocker dialog's button, which CVTVApp doesn't show (README): nothing builds kind 0.
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the changed bits equal 2 in their low two bits, for example changed = 2,
                // the first argument is false and the composer may skip; changed = 0 gives true,
                // so the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The int is this group's key in the trace, and each start here is paired
                        // with the traceEventEnd below.
                        ComposerKt.traceEventStart(-264967166, changed, -1, "cv.tvplus.CVTVApp.<anonymous> (MainActivity.kt:1273)");
                    }
                    // A new handler is built only on first composition (empty slot) or when a
                    // different Context object arrives; otherwise Button keeps getting the same
                    // handler instance.
                    boolean contextChanged = composer.changedInstance(context);
                    Object rememberedValue = composer.rememberedValue();
                    if (contextChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ButtonClickAction(context, (byte) 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The two trailing ints are Compose's changed and default masks for Button,
                    // passed as they stand.
                    ButtonKt.Button((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposeLambdas.composeLambda3, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the Button emitted by the previous composition in place.
                    composer.skipToGroupEnd();
                }
                // Returns Unit because the Kotlin Function2 contract requires an Object result.
                return Unit.INSTANCE;
            }
            // Same steps as type 0, but with click-action kind 2 and composeLambda6.
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(819763161, changed, -1, "cv.tvplus.CVTVApp.<anonymous>.<anonymous> (MainActivity.kt:1375)");
                    }
                    boolean contextChanged = composer.changedInstance(context);
                    Object rememberedValue = composer.rememberedValue();
                    if (contextChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ButtonClickAction(context, (byte) 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.Button((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposeLambdas.composeLambda6, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles every type other than 0 and 1, using click-action kind 3 and composeLambda1.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(207030243, changed, -1, "cv.tvplus.CVTVApp.<anonymous> (MainActivity.kt:1235)");
                    }
                    boolean contextChanged = composer.changedInstance(context);
                    Object rememberedValue = composer.rememberedValue();
                    if (contextChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ButtonClickAction(context, (byte) 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.Button((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposeLambdas.composeLambda1, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
