/*
 * Compose-side callback chosen by kind. Kind 0 draws the update dialog's title text from a
 * captured VersionCheckResponse. The other kinds compute wrap-content placement offsets from a
 * captured alignment, a content size and a layout direction.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateDialogLambda implements Function2 {
    public final byte kind;
    public final Object captured;

    public UpdateDialogLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Object context = this.captured;
        switch (kind) {
            case 0:
                VersionCheckResponse response = (VersionCheckResponse) context;
                Composer composer = (Composer) arg1;
                int intVal = (int) (Integer) arg2;

                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer allows skipping; in that case skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intVal & 3) != 2, intVal & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-569364844, intVal, -1, "cv.tvplus.ui.components.UpdateDialog.<anonymous> (UpdateDialog.kt:228)");
                    }
                    UpdateDialogCallsKt.UpdateDialogTitleText(response.getTitle(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        // Early return after closing the trace, giving the same Unit as the normal
                        // exit.
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 1:
                return UpdateDialogCallsKt.wrapContentWidthOffset((Alignment.Horizontal) context, (IntSize) arg1, (LayoutDirection) arg2);
            case 2:
                return UpdateDialogCallsKt.wrapContentHeightOffset((Alignment.Vertical) context, (IntSize) arg1, (LayoutDirection) arg2);
            // Kind 3 and any unknown kind take the two-axis offset with a full Alignment.
            default:
                return UpdateDialogCallsKt.wrapContentSizeOffset((Alignment) context, (IntSize) arg1, (LayoutDirection) arg2);
        }
    }
}
