/*
 * Supplies the content of three buttons as a Compose Function3 that takes a RowScope, a Composer
 * and a changed-flags integer; the byte kind chooses which one draws. Kind 0 draws a login icon, a
 * horizontal space and a bold login label. Kind 1 uses the same layout with a person-add icon and
 * a register label. Any other kind draws only a semibold back label. All kinds pass the same
 * foreground color to their label. Each branch skips its body when the composer allows, and emits
 * trace markers only while tracing is in progress.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.LoginKt;
import androidx.compose.material.icons.filled.PersonAddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LoginButtonContent implements Function3 {
    public final byte kind;
    /**
     * Color as a packed long, passed unchanged to the label of every kind.
     */
    public final long $fgColor;

    public LoginButtonContent(long fgColor, byte kind) {
        this.kind = kind;
        this.$fgColor = fgColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        long fgColor = this.$fgColor;
        switch (kind) {
            case 0:
                RowScope row = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The test (flags & 17) != 16 is false only when bit 4 is set and bit 0 is clear.
                // For example, flags 16 gives false and lets shouldExecute skip, while 17 or 0
                // give true and force the body to run.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The numeric key and the location string only label the trace event; they
                        // have no effect on what is drawn.
                        ComposerKt.traceEventStart(-1885563823, intValue, -1, "cv.tvplus.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:530)");
                    }
                    ImageVector login = LoginKt.getLogin(Icons.AutoMirrored.Filled.INSTANCE);
                    Modifier.Companion companion = Modifier.Companion;
                    // The icon gets a 20 dp size modifier. The null, 0L, 432 and 8 arguments are
                    // passed to tintedIcon as they are.
                    IconCallsKt.tintedIcon(login, null, ComposeJavaCallsKt.modifierSize(companion, 20.0F), 0L, composer, 432, 8);
                    // Places horizontal spacing of 10 between the icon and the label, built on the
                    // same Modifier companion.
                    BorderModifiers.horizontalSpace(10.0F, 6, composer, companion);
                    FontWeight bold = FontWeight.Companion.getBold();
                    LoginButtonCallsKt.loginButtonLabel("Login with NovaID", fgColor, bold, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, the composer keeps this group's previous output, so the row
                    // shows its earlier contents.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                RowScope row2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1189003859, intValue2, -1, "cv.tvplus.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:600)");
                    }
                    ImageVector personAdd = PersonAddKt.getPersonAdd(Icons.INSTANCE.getDefault());
                    Modifier.Companion companion2 = Modifier.Companion;
                    IconCallsKt.tintedIcon(personAdd, null, ComposeJavaCallsKt.modifierSize(companion2, 20.0F), 0L, composer2, 432, 8);
                    BorderModifiers.horizontalSpace(10.0F, 6, composer2, companion2);
                    FontWeight bold2 = FontWeight.Companion.getBold();
                    LoginButtonCallsKt.loginButtonLabel("Register NovaID", fgColor, bold2, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            // Any kind other than 0 or 1, for example 2, draws the back label with no icon.
            default:
                RowScope row3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(305702242, intValue3, -1, "cv.tvplus.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous>.BackAction.<anonymous> (LoginScreen.kt:972)");
                    }
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    // This 0.8 sp text unit goes to backActionLabel as its fourth argument,
                    // alongside the semibold weight.
                    long sp = TextUnitKt.getSp(0.8);
                    LoginButtonCallsKt.backActionLabel("BACK", fgColor, semiBold, sp, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
