/*
 * Builds the content of a TV navigation button row: a tinted 20 dp icon, a 6 dp horizontal spacer,
 * then the label text. The constructor captures the icon, label, color and two flags; invoke reads
 * them each time the row is composed. The label serves both as the icon's description and as the
 * visible text.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Row content of a TV navigation button: icon, spacing and label. */
public final class TvNavigationButtonContent implements Function3 {
    public final ImageVector vector;
    public final String label;
    public final long contentColor;
    public final boolean selected;
    public final boolean bold;

    public TvNavigationButtonContent(ImageVector imageVector, String label, long contentColor, boolean selected,
            boolean bold) {
        this.vector = imageVector;
        this.label = label;
        this.contentColor = contentColor;
        this.selected = selected;
        this.bold = bold;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Runs the body unless the masked changed flags equal 16, which marks the call as
        // skippable; then the composer skips to the group end and keeps the earlier output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(734778712, changed, -1, "cv.tvplus.ui.components.TVNavigationButton.<anonymous> (LiveTVPlayer.kt:5065)");
            }
            Modifier.Companion companion = Modifier.Companion;
            ImageVector imageVector = this.vector;
            String label = this.label;
            long color = this.contentColor;
            IconCallsKt.tintedIcon(imageVector, label, ComposeJavaCallsKt.modifierSize(companion, 20), color, composer, 384, 0);
            SpacerKt.Spacer(ComposeJavaCallsKt.modifierWidth(companion, 6.0f), composer, 6);
            // Weight is normal only when selected and bold are both false; for example, selected
            // false and bold true still gives bold text.
            NavigationLabelCallsKt.navigationLabelText(label, color, ((!this.selected && !this.bold) ? FontWeight.Companion.getNormal() : FontWeight.Companion.getBold()), MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
