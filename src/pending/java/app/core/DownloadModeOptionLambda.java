/*
 * Runs one of several Compose bodies chosen by the kind byte. Kinds 0 and 1 draw the On and Off
 * rows of an auto-download setting, showing checked directly or inverted so only one row reads as
 * selected. Each row gets from SubtitleOptionRow a remembered AutoDownloadToggleLambda built from
 * first and second, rebuilt only when either changes; other kinds return Unit without drawing.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DownloadModeOptionLambda implements Function3 {
    // Selects which body invoke() runs.
    public final byte kind;
    public final boolean checked;
    /**
     * Kinds 0 and 1 cast first to Function1 and second to Function0, so other types throw
     * ClassCastException there.
     */
    public final Object first;
    public final Object second;

    public DownloadModeOptionLambda(boolean z, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.checked = z;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Object valueOf = this.second;
        boolean z = this.checked;
        Object obj4 = this.first;
        switch (b) {
            case 0:
                Function1 transform = (Function1) obj4;
                Function0 nodeFactory = (Function0) valueOf;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // With flags 16, flags & 17 equals 16 and the first argument is false, so the
                // composer may skip; with 0 or 17 it is true and the row is composed.
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The key and source label only reach the trace when one is running.
                        ComposerKt.traceEventStart(-798253347, changedFlags, -1,
                                "cv.tvplus.ui.screens.SttAutoDownloadPanel.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:955)");
                    }
                    // A single | instead of || makes both changed calls run every time, so the
                    // composer checks the same slots in the same order on each pass.
                    boolean changed = composer.changed(transform) | composer.changed(nodeFactory);
                    Object rememberedValue = composer.rememberedValue();
                    // Empty means nothing is stored yet, as on the first composition; otherwise
                    // the earlier lambda is reused unless an input changed.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new AutoDownloadToggleLambda(transform, nodeFactory, (byte) 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SettingsScreenKt.SubtitleOptionRow("On  ·  fetch the best model automatically", z, (Function0) rememberedValue, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, the group's earlier output is kept and nothing is redrawn.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                Function1 transform2 = (Function1) obj4;
                Function0 nodeFactory2 = (Function0) valueOf;
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = (Integer) obj3;
                if (composer2.shouldExecute((changedFlags2 & 17) != 16, changedFlags2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-962680620, changedFlags2, -1,
                                "cv.tvplus.ui.screens.SttAutoDownloadPanel.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:962)");
                    }
                    // Inverted so the Off row is selected exactly when checked is false.
                    boolean z2 = !z;
                    boolean changed2 = composer2.changed(transform2) | composer2.changed(nodeFactory2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Kind byte 0 here and 1 in the On row give the two rows different toggle
                        // lambdas.
                        rememberedValue2 = new AutoDownloadToggleLambda(transform2, nodeFactory2, (byte) 0);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    SettingsScreenKt.SubtitleOptionRow("Off  ·  only switch among already-downloaded models", z2, (Function0) rememberedValue2, composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            // Any kind but 0 and 1 reaches this branch, negative bytes included, and returns Unit.
            default:
                // The default kind is left out (README): material3's private exposedDropdownSize
                // measure lambda (ExposedDropdownMenuBox's scope), which no public member reaches;
                // nothing builds it.
                /*
                // Here first and second must both be MutableIntState. The three arguments are
                // taken as scope, measurable and constraints.
                MutableIntState mutableIntState = (MutableIntState) obj4;
                MutableIntState mutableIntState2 = (MutableIntState) valueOf;
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.jV5qxWqEW5qnH1MGXi(this.checked, mutableIntState, mutableIntState2, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
                */
                return unitValue;
        }
    }
}
