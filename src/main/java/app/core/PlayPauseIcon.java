/*
 * Composable content lambda that draws a playback button of fixed size for a status string.
 * "loading" shows a spinner, "playing" shows a pause icon, and any other value shows a play icon.
 * It follows the Compose calling convention: the Integer argument carries change flags, and when
 * they mark the status as unchanged, the composer may skip the body and keep its previous output.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlayPauseIcon implements Function3 {
    public final float size;

    public PlayPauseIcon(float f) {
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // A null status throws a NullPointerException here.
        str.getClass();
        // Bits 1–2 are 0 when the caller gave no change information. The composer is then asked,
        // and the result is stored as 4 for changed or 2 for unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(str) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 0, 1 and 4. Only the pattern 18 (bit 1 for unchanged, bit 4
        // set, bit 0 clear) lets the composer skip. For example, flags 0x12 may skip, while 0x14
        // masks to 16 and runs.
        if (composer.shouldExecute((iIntValue & 0x13) != 18, iIntValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(584869195, iIntValue, -1,
                        "cv.tvplus.ui.screens.RadioLeftPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioPlayerScreen.kt:1149)");
            }
            if (!str.equals("loading")) {
                // Each branch uses its own replace-group key, so switching between icon and
                // spinner does not reuse the other branch's slots.
                composer.startReplaceGroup(-843771653);
                ImageVector pause = str.equals("playing") ? PauseKt.getPause(Icons.INSTANCE.getDefault())
                        : PlayArrowKt.getPlayArrow(Icons.INSTANCE.getDefault());
                // The content description follows the icon: Pause while playing, Play otherwise.
                String str2 = str.equals("playing") ? "Pause" : "Play";
                long jColor = ColorKt.Color(4279505954L);
                float f = this.size;
                IconCallsKt.tintedIcon(pause, str2, ComposeJavaCallsKt.modifierSize(Modifier.Companion, f), jColor, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-581416495);
                // The spinner is 83% of the icon size, for example 24 → 19.92, with stroke 3 and
                // the same tint as the icon.
                PlayPauseSpinnerCallsKt.playPauseSpinner(this.size * 0.83f, ColorKt.Color(4279505954L), 3.0f, composer, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
