/*
 * Re-runs the settings field composable with the text, tag, content, label, enabled flag and
 * footer captured at construction, using the Composer that the runtime passes as the first
 * argument. Nothing in the callback changes between calls, so each invocation repeats the same
 * composable call.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that calls SettingsScreenKt.OnlineSttField again with the captured arguments.
 */
public final class ComposeContentWrapper implements Function2 {
    public final String text;
    public final String tag;
    public final Function1 content;
    public final String label;
    public final boolean enabled;
    public final Function2 footer;
    public final int changedFlags;
    public final byte flags;

    public ComposeContentWrapper(String text, String tag, Function1 content, String label, boolean enabled, Function2 footer, int changedFlags, int flags) {
        this.text = text;
        this.tag = tag;
        this.content = content;
        this.label = label;
        this.enabled = enabled;
        this.footer = footer;
        this.changedFlags = changedFlags;
        // Narrowing to byte keeps only the low 8 bits, so 300 is stored as 44, and the value is
        // widened back to int when it is passed on.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The lowest bit is always set before the flags go through updateChangedFlags, so a stored
        // value of 4 is passed in as 5.
        SettingsScreenKt.OnlineSttField(this.text, this.tag, this.content, this.label, this.enabled, this.footer, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
