/*
 * Composable lambda body that draws one icon; Compose calls invoke with the current Composer and
 * its integer changed flags. The byte given at construction picks the branch, and the active flag
 * picks the glyph or gates the white tint. The shared highlightState is read on every run, so a
 * change to it recomposes the icon with a new size or color. Each branch runs the same steps: skip
 * check, optional trace start, icon draw, matching trace end.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HistoryKt;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabIconContent implements Function2 {
    public final byte storeKey0;
    /**
     * In branch 0 it chooses Pause or Play; in the other branches it must be true, along with the
     * highlight, for a white tint.
     */
    public final boolean active;
    /**
     * Must hold a non-null Boolean; unboxing null or another type throws when the icon is drawn.
     */
    public final MutableState highlightState;

    public TabIconContent(boolean z, MutableState mutableState, byte b) {
        this.storeKey0 = b;
        this.active = z;
        this.highlightState = mutableState;
    }

    // storeKey0 selects the icon: 0 = play/pause, 1 = search, otherwise watch history
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.storeKey0) {
            case (byte) 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs unless the low two changed-flag bits equal 2 and the composer
                // allows skipping; bit 0 is passed along as the force flag.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace calls come in pairs; a start without the matching traceEventEnd below
                    // would leave the trace section open.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1319504156, intValue, -1, "cv.tvplus.ui.components.VodSeekBar.<anonymous>.<anonymous> (LiveTVPlayer.kt:10171)");
                    }
                    Icons.Filled filled = Icons.Filled.INSTANCE;
                    // With active=true and highlight=false this gives the Pause glyph labelled
                    // "Pause" at 22, tinted white.
                    ImageVector icon = this.active ? PauseKt.getPause(filled) : PlayArrowKt.getPlayArrow(filled);
                    String str = this.active ? "Pause" : "Play";
                    long color = ComposeValuesKt.getColorWhite();
                    // Highlighting grows the icon from 22 to 24, and the tint stays white in this
                    // branch whatever the state.
                    IconCallsKt.tintedIcon(icon, str, ComposeJavaCallsKt.modifierSize(Modifier.Companion, (((Boolean) this.highlightState.getValue()).booleanValue() ? 24.0f : 22.0f)), color, composer, 3072, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped group must still be closed, so the composer's slot positions stay
                    // in step with the previous composition.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case (byte) 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1924139956, intValue, -1, "cv.tvplus.ui.screens.VODTabBar.<anonymous>.<anonymous> (VODPageContent.kt:484)");
                    }
                    ImageVector search = SearchKt.getSearch(Icons.INSTANCE.getDefault());
                    // White only when highlighted and active; any other combination, such as
                    // highlighted but inactive, gives gray.
                    long color = (((Boolean) this.highlightState.getValue()).booleanValue() && this.active) ? ComposeValuesKt.getColorWhite() : ComposeValuesKt.getColorGray();
                    // The size is fixed at 28, so here the highlight changes only the tint, unlike
                    // in branch 0.
                    IconCallsKt.tintedIcon(search, "Search", ComposeJavaCallsKt.modifierSize(Modifier.Companion, 28.0f), color, composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Any byte other than 0 or 1, negatives included, lands here and draws the history
            // icon.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-204675275, intValue, -1, "cv.tvplus.ui.screens.VODTabBar.<anonymous>.<anonymous> (VODPageContent.kt:536)");
                    }
                    ImageVector history = HistoryKt.getHistory(Icons.INSTANCE.getDefault());
                    // Same white-only-when-highlighted-and-active rule as the search branch.
                    long color = (((Boolean) this.highlightState.getValue()).booleanValue() && this.active) ? ComposeValuesKt.getColorWhite() : ComposeValuesKt.getColorGray();
                    IconCallsKt.tintedIcon(history, "Watch History", ComposeJavaCallsKt.modifierSize(Modifier.Companion, 28.0f), color, composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
